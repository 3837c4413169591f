/*
 * Dagger MembersInjector for BasePresenter's model field. create builds an instance around a
 * Provider, and injectMembers checks the target and assigns provider.get() to it.
 */
package com.tornefen.crm.base.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseView, M extends Model>
        implements MembersInjector<BasePresenter<V, M>> {
    private final Provider<M> modelProvider;

    public BasePresenter_MembersInjector(Provider<M> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static <V extends BaseView, M extends Model> MembersInjector<BasePresenter<V, M>> create(
            Provider<M> modelProvider) {
        return new BasePresenter_MembersInjector<V, M>(modelProvider);
    }

    @Override
    public void injectMembers(BasePresenter<V, M> instance) {
        if (instance == null) {
            // Rejects a null target before calling the provider.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.model = modelProvider.get();
    }

    /**
     * Static variant that takes the provider as an argument and skips the null check, so instance
     * must be non-null or the field write throws.
     */
    public static <V extends BaseView, M extends Model> void injectModel(
            BasePresenter<V, M> instance, Provider<M> modelProvider) {
        instance.model = modelProvider.get();
    }
}
