package com.tornefen.crm.ui.activity.createloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds the presenter with its no-arg constructor, then injects its fields through the members
 * injector.
 */
public final class CreateLoanPresenterFactory implements Factory<CreateLoanPresenter> {
    private final MembersInjector<CreateLoanPresenter> presenterProvider;

    public CreateLoanPresenterFactory(MembersInjector<CreateLoanPresenter> presenterProvider) {
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public CreateLoanPresenter get() {
        return MembersInjectors.injectMembers(this.presenterProvider, new CreateLoanPresenter());
    }

    public static Factory<CreateLoanPresenter> create(MembersInjector<CreateLoanPresenter> presenterProvider) {
        return new CreateLoanPresenterFactory(presenterProvider);
    }

}
