/*
 * Dagger factory that builds a LoanNotifyPresenter with its no-argument constructor and then
 * passes it through the members injector, so each get() returns a new presenter with its model
 * already injected and a fresh query and page size.
 */
package com.tornefen.im.ui.fragment.loannotify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanNotifyPresenterFactory implements Factory<LoanNotifyPresenter> {
    private final MembersInjector<LoanNotifyPresenter> membersInjector;

    public LoanNotifyPresenterFactory(MembersInjector<LoanNotifyPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoanNotifyPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new LoanNotifyPresenter());
    }

    public static Factory<LoanNotifyPresenter> create(MembersInjector<LoanNotifyPresenter> membersInjector) {
        return new LoanNotifyPresenterFactory(membersInjector);
    }
}
