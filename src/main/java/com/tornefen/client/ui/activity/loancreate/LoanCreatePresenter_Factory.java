/*
 * Builds LoanCreatePresenter instances for Dagger. Each get call constructs a presenter and then
 * runs the stored members injector on it, so the model is in place before the presenter is
 * returned.
 */
package com.tornefen.client.ui.activity.loancreate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanCreatePresenter_Factory implements Factory<LoanCreatePresenter> {
    private final MembersInjector<LoanCreatePresenter> membersInjector;

    public LoanCreatePresenter_Factory(MembersInjector<LoanCreatePresenter> membersInjector) {
        // This null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoanCreatePresenter get() {
        return newInstance();
    }

    public LoanCreatePresenter newInstance() {
        // MembersInjectors.injectMembers injects the new presenter and then returns that same
        // instance.
        return MembersInjectors.injectMembers(membersInjector, new LoanCreatePresenter());
    }

    public static Factory<LoanCreatePresenter> create(MembersInjector<LoanCreatePresenter> membersInjector) {
        return new LoanCreatePresenter_Factory(membersInjector);
    }
}
