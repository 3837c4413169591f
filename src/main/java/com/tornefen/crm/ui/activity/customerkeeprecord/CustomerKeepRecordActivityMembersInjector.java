/*
 * Injects a CustomerKeepRecordActivity by passing it, together with the presenter provider, to
 * MvpActivityInjector.injectActivityWithProvider. injectMembers and injectActivity do the same
 * work, and create is a static shortcut for the constructor.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import com.tornefen.crm.base.MvpActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomerKeepRecordActivityMembersInjector implements MembersInjector<CustomerKeepRecordActivity> {
    private final Provider<CustomerKeepRecordPresenterImpl> presenterProvider;

    public CustomerKeepRecordActivityMembersInjector(Provider<CustomerKeepRecordPresenterImpl> presenterProvider) {
        // The assert only runs when Java assertions are enabled, so otherwise a null provider is
        // not rejected here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CustomerKeepRecordActivity> create(Provider<CustomerKeepRecordPresenterImpl> presenterProvider) {
        return new CustomerKeepRecordActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CustomerKeepRecordActivity instance) {
        injectActivity(instance);
    }
    public void injectActivity(CustomerKeepRecordActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before any injection
        // happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivityWithProvider(instance,presenterProvider);

        }
    }
}
