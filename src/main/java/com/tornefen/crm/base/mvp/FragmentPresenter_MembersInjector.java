/*
 * Dagger MembersInjector that sets FragmentPresenter's model field. create returns an injector
 * holding the Provider, and injectMembers assigns provider.get() to the target.
 */
package com.tornefen.crm.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPresenter_MembersInjector<V extends FragmentView, M extends Model>
        implements MembersInjector<FragmentPresenter<V, M>> {
    private final Provider<M> modelProvider;

    public FragmentPresenter_MembersInjector(Provider<M> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static <V extends FragmentView, M extends Model>
    MembersInjector<FragmentPresenter<V, M>> create(Provider<M> modelProvider) {
        return new FragmentPresenter_MembersInjector<V, M>(modelProvider);
    }

    @Override
    public void injectMembers(FragmentPresenter<V, M> instance) {
        // A null presenter is rejected before any model is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the field directly; this depends on model staying public in BasePresenter.
        instance.model = modelProvider.get();
    }

}
