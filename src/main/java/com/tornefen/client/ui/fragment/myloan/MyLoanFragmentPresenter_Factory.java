/*
 * Supplies MyLoanFragmentPresenter instances: each get() builds a new presenter with its
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.tornefen.client.ui.fragment.myloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyLoanFragmentPresenter_Factory implements Factory<MyLoanFragmentPresenter> {
    private final MembersInjector<MyLoanFragmentPresenter> membersInjector;

    public MyLoanFragmentPresenter_Factory(MembersInjector<MyLoanFragmentPresenter> membersInjector) {
        // This null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MyLoanFragmentPresenter> create(MembersInjector<MyLoanFragmentPresenter> membersInjector) {
        return new MyLoanFragmentPresenter_Factory(membersInjector);
    }

    @Override
    public MyLoanFragmentPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MyLoanFragmentPresenter());
    }
}
