/*
 * A Dagger factory that creates a new presenter on each get. It builds the presenter with the
 * no-argument constructor and then runs the members injector, which supplies the model.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanManagementPresenter_Factory implements Factory<LoanManagementPresenter> {
    private final MembersInjector<LoanManagementPresenter> membersInjector;

    public LoanManagementPresenter_Factory(MembersInjector<LoanManagementPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoanManagementPresenter get() {
        return newInstance();
    }

    public LoanManagementPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new LoanManagementPresenter());
    }

    public static Factory<LoanManagementPresenter> create(MembersInjector<LoanManagementPresenter> membersInjector) {
        return new LoanManagementPresenter_Factory(membersInjector);
    }
}
