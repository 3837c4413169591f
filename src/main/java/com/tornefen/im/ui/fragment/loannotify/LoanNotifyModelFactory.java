/*
 * Dagger factory that builds a LoanNotifyModel with its no-argument constructor and then passes it
 * through the members injector, so each get() returns a new model whose userDao and application
 * are already set.
 */
package com.tornefen.im.ui.fragment.loannotify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanNotifyModelFactory implements Factory<LoanNotifyModel> {
    private final MembersInjector<LoanNotifyModel> membersInjector;

    public LoanNotifyModelFactory(MembersInjector<LoanNotifyModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LoanNotifyModel get() {
        return MembersInjectors.injectMembers(membersInjector, new LoanNotifyModel());
    }

    public static Factory<LoanNotifyModel> create(MembersInjector<LoanNotifyModel> membersInjector) {
        return new LoanNotifyModelFactory(membersInjector);
    }
}
