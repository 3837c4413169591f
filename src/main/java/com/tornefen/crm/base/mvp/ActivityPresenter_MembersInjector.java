/*
 * Dagger MembersInjector that fills ActivityPresenter's injected model field. create wraps a
 * Provider, and injectMembers assigns whatever provider.get() returns to the given presenter.
 */
package com.tornefen.crm.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenter_MembersInjector<V extends ActivityView, M extends Model>
        implements MembersInjector<ActivityPresenter<V, M>> {
    private final Provider<M> modelProvider;

    public ActivityPresenter_MembersInjector(Provider<M> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static <V extends ActivityView, M extends Model>
    MembersInjector<ActivityPresenter<V, M>> create(Provider<M> modelProvider) {
        return new ActivityPresenter_MembersInjector<V, M>(modelProvider);
    }

    @Override
    public void injectMembers(ActivityPresenter<V, M> instance) {
        // A null target is rejected before the provider is asked for a model.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field write; it relies on model being public in BasePresenter.
        instance.model = modelProvider.get();
    }

}
