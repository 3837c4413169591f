/*
 * Injects the presenter into OrderManagerActivity by handing the activity and a presenter provider
 * to the shared MVP activity injector.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerActivityMembersInjector implements MembersInjector<OrderManagerActivity> {
    private final Provider<OrderManagerPresenter> presenterProvider;

    public OrderManagerActivityMembersInjector(Provider<OrderManagerPresenter> presenterProvider) {
        // The assert runs only when Java assertions are enabled; otherwise a null provider is
        // stored unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderManagerActivity> create(Provider<OrderManagerPresenter> presenterProvider) {
        return new OrderManagerActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderManagerActivity instance) {
        // A null activity is rejected with a NullPointerException before delegating.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
    }
}
