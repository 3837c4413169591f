/*
 * Dagger factory for presenters. Each get call constructs a new MyCustomerPresenterImpl and
 * returns it only after the stored members injector has filled its injected fields.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCustomerPresenterFactory implements Factory<MyCustomerPresenterImpl> {

    private final MembersInjector<MyCustomerPresenterImpl> membersInjector;

    public MyCustomerPresenterFactory(MembersInjector<MyCustomerPresenterImpl> membersInjector) {
        // The assert checks only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MyCustomerPresenterImpl get() {
        return MembersInjectors.injectMembers(membersInjector, new MyCustomerPresenterImpl());
    }

    public static Factory<MyCustomerPresenterImpl> create(MembersInjector<MyCustomerPresenterImpl> membersInjector) {
        return new MyCustomerPresenterFactory(membersInjector);
    }
}
