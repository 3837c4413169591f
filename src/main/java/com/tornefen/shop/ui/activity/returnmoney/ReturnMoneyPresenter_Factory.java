/*
 * Dagger factory for ReturnMoneyPresenter. Each get builds a new presenter with the no-arg
 * constructor and runs the members injector on it, so the model is in place before the presenter
 * is returned.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * PresenterFactory
 */
public final class ReturnMoneyPresenter_Factory implements Factory<ReturnMoneyPresenter> {
    private final MembersInjector<ReturnMoneyPresenter> membersInjector;

    public ReturnMoneyPresenter_Factory(MembersInjector<ReturnMoneyPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ReturnMoneyPresenter get() {
        return newInstance();
    }

    public ReturnMoneyPresenter newInstance() {
        // MembersInjectors.injectMembers runs the injector on the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(membersInjector, new ReturnMoneyPresenter());
    }

    public static Factory<ReturnMoneyPresenter> create(MembersInjector<ReturnMoneyPresenter> membersInjector) {
        return new ReturnMoneyPresenter_Factory(membersInjector);
    }
}
