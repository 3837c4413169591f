/*
 * Builds a LoanDetailsPresenter for Dagger: each get() constructs a new presenter with the
 * no-argument constructor, then runs the stored members injector on it before returning, so calls
 * never share an instance.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanDetailsPresenterFactory implements Factory<LoanDetailsPresenter> {
    private final MembersInjector<LoanDetailsPresenter> presenterInjector;

    @Override
    public LoanDetailsPresenter get() {
        return createPresenter();
    }

    public LoanDetailsPresenterFactory(MembersInjector<LoanDetailsPresenter> presenterInjector) {
        // This check only runs when assertions are enabled; otherwise a null injector is stored
        // without complaint.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
    }

    public LoanDetailsPresenter createPresenter() {
        return MembersInjectors.injectMembers(presenterInjector, new LoanDetailsPresenter());
    }

    public static Factory<LoanDetailsPresenter> create(MembersInjector<LoanDetailsPresenter> presenterInjector) {
        return new LoanDetailsPresenterFactory(presenterInjector);
    }
}
