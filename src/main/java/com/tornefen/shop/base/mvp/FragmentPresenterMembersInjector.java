/*
 * Dagger-style members injector that sets only the public model field of a FragmentBasePresenter
 * from a Provider. create() builds one typed for FragmentBasePresenter, and injectMembers reaches
 * injectFields through an unchecked cast.
 */
package com.tornefen.shop.base.mvp;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentPresenterMembersInjector<V extends FragmentMvpView, M extends MvpModel> implements MembersInjector {

    private final Provider<M> modelProvider;

    public FragmentPresenterMembersInjector(Provider<M> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }
    @Override
    public void injectMembers(Object instance) {
        // A non-FragmentBasePresenter argument fails here with ClassCastException.
        injectFields((FragmentBasePresenter<V, M>)instance);
    }
    public static <V extends FragmentMvpView, M extends MvpModel> MembersInjector<FragmentBasePresenter<V, M>> create(Provider<M> modelProvider) {
        return new FragmentPresenterMembersInjector<V, M>(modelProvider);
    }
    public void injectFields(FragmentBasePresenter<V, M> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One provider read per injection; the model's scope is up to the provider.
        instance.model = modelProvider.get();
    }
}
