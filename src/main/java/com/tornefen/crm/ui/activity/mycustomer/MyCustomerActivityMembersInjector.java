/*
 * Dagger members injector for the activity. It holds a presenter provider, and for each activity
 * passed to injectMembers it hands the activity and the provider to MvpActivityInjector, which
 * fills the presenter.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCustomerActivityMembersInjector implements MembersInjector<MyCustomerActivity> {
    private final Provider<MyCustomerPresenterImpl> presenterProvider;

    public MyCustomerActivityMembersInjector(Provider<MyCustomerPresenterImpl> presenterProvider) {
        // The assert checks only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyCustomerActivity> create(Provider<MyCustomerPresenterImpl> presenterProvider) {
        return new MyCustomerActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyCustomerActivity instance) {
        // A null activity fails at once with a NullPointerException and never reaches
        // MvpActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivityWithProvider(instance, this.presenterProvider);
        }
    }
}
