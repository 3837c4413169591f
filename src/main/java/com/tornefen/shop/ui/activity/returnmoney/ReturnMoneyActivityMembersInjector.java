/*
 * Dagger members injector that gives a ReturnMoneyActivity its presenter. injectMembers goes
 * through injectActivity, which rejects null and hands the activity and the presenter provider to
 * the shared MvpActivityMembersInjector helper.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector
 */
public final class ReturnMoneyActivityMembersInjector implements MembersInjector<ReturnMoneyActivity> {
    private final Provider<ReturnMoneyPresenter> provider;

    public ReturnMoneyActivityMembersInjector(Provider<ReturnMoneyPresenter> provider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and fails later, when it is used.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ReturnMoneyActivity> create(Provider<ReturnMoneyPresenter> provider) {
        return new ReturnMoneyActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ReturnMoneyActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ReturnMoneyActivity instance) {
        // A null activity fails here with a clear message, before the helper is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityMembersInjector.injectActivityWithProvider(instance, this.provider);
    }
}
