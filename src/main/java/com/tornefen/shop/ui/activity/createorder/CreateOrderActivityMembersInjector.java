/*
 * This MembersInjector for CreateOrderActivity holds the presenter provider. On injection it
 * rejects a null activity with a NullPointerException and then hands the activity and the provider
 * to MvpActivityMembersInjector. create is a static factory around the constructor.
 */
package com.tornefen.shop.ui.activity.createorder;

import dagger.MembersInjector;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import javax.inject.Provider;

public final class CreateOrderActivityMembersInjector implements MembersInjector<CreateOrderActivity> {
    private final Provider<CreateOrderPresenter> presenterProvider;

    public CreateOrderActivityMembersInjector(Provider<CreateOrderPresenter> presenterProvider) {
        // This assert runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateOrderActivity> create(Provider<CreateOrderPresenter> presenterProvider) {
        return new CreateOrderActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateOrderActivity instance) {
        injectActivity(instance);
    }

    /**
     * injectMembers delegates here, so the null check covers both entry points.
     */
    public void injectActivity(CreateOrderActivity activity){
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityMembersInjector.injectActivityWithProvider(activity, presenterProvider);
    }
}
