/*
 * Builds CustomerKeepRecordPresenterImpl instances for injection: each get call constructs a new
 * presenter and runs the stored members injector over it before returning it.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomerKeepRecordPresenter_Factory implements Factory {
    private final MembersInjector<CustomerKeepRecordPresenterImpl> membersInjector;

    public CustomerKeepRecordPresenter_Factory(MembersInjector<CustomerKeepRecordPresenterImpl> membersInjector) {
        // Like the other asserts here, this only checks the value when Java assertions are
        // enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public CustomerKeepRecordPresenterImpl newInstance() {
        // The presenter is constructed first and then passed through
        // MembersInjectors.injectMembers, which returns the same instance after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new CustomerKeepRecordPresenterImpl());
    }

    public static Factory<CustomerKeepRecordPresenterImpl> create(MembersInjector<CustomerKeepRecordPresenterImpl> membersInjector) {
        return new CustomerKeepRecordPresenter_Factory(membersInjector);
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
