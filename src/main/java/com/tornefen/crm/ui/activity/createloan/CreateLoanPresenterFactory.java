/*
 * Dagger factory that builds a CreateLoanPresenter with its no-argument constructor and then
 * injects its fields, such as application, through the given MembersInjector.
 */
package com.tornefen.crm.ui.activity.createloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateLoanPresenterFactory implements Factory<CreateLoanPresenter> {
    private final MembersInjector<CreateLoanPresenter> membersInjector;

    public CreateLoanPresenterFactory(MembersInjector<CreateLoanPresenter> membersInjector) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public CreateLoanPresenter get() {
        // Each call returns a new presenter with its fields injected.
        return MembersInjectors.injectMembers(this.membersInjector, new CreateLoanPresenter());
    }

    public static Factory<CreateLoanPresenter> create(MembersInjector<CreateLoanPresenter> membersInjector) {
        return new CreateLoanPresenterFactory(membersInjector);
    }

}
