/*
 * Builds LoanDetailsPresenter instances for Dagger. Each get call constructs a presenter and then
 * runs the stored members injector on it, so the model is in place before the presenter is
 * returned.
 */
package com.tornefen.client.ui.activity.loandetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanDetailsPresenter_Factory implements Factory<LoanDetailsPresenter> {
    private final MembersInjector<LoanDetailsPresenter> membersInjector;

    public LoanDetailsPresenter_Factory(MembersInjector<LoanDetailsPresenter> membersInjector) {
        // This null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoanDetailsPresenter get() {
        return newInstance();
    }

    public LoanDetailsPresenter newInstance() {
        // MembersInjectors.injectMembers injects the new presenter and then returns that same
        // instance.
        return MembersInjectors.injectMembers(membersInjector, new LoanDetailsPresenter());
    }

    public static Factory<LoanDetailsPresenter> create(MembersInjector<LoanDetailsPresenter> membersInjector) {
        return new LoanDetailsPresenter_Factory(membersInjector);
    }
}
