/*
 * Injects a CustomerDetailsActivity by passing it, together with a presenter provider, to
 * MvpActivityInjector.injectActivityWithProvider. The static create method wraps a provider in a
 * new injector.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsActivityMembersInjector implements MembersInjector<CustomerDetailsActivity> {
    private final Provider<CustomerDetailsPresenter> presenterProvider;

    public CustomerDetailsActivityMembersInjector(Provider<CustomerDetailsPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; without them, a null provider is
        // stored and fails at injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CustomerDetailsActivity> create(
            Provider<CustomerDetailsPresenter> presenterProvider) {
        return new CustomerDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CustomerDetailsActivity instance) {
        // A null activity is rejected with a message before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
    }
}
