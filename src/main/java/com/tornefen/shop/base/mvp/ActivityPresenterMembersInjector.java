/*
 * Dagger-style members injector that sets the public model field of an ActivityBasePresenter from
 * a Provider. It sets nothing else, so the view still comes from attachView. create() builds one,
 * and injectMembers forwards to injectFields.
 */
package com.tornefen.shop.base.mvp;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityPresenterMembersInjector<V extends ActivityMvpView, M extends MvpModel> implements MembersInjector {

    private final Provider<M> modelProvider;

    public ActivityPresenterMembersInjector(Provider<M> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }
    @Override
    public void injectMembers(Object instance) {
        // Unchecked cast: an object that is not an ActivityBasePresenter fails here with
        // ClassCastException.
        injectFields((ActivityBasePresenter<V, M>)instance);
    }
    public static <V extends ActivityMvpView, M extends MvpModel> MembersInjector<ActivityBasePresenter<V, M>> create(Provider<M> modelProvider) {
        return new ActivityPresenterMembersInjector<V, M>(modelProvider);
    }
    public void injectFields(ActivityBasePresenter<V, M> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Reads the provider once per call; whether that yields a fresh model depends on the
        // provider.
        instance.model = modelProvider.get();
    }
}
