/*
 * Dagger members injector that gives a TinyShopSettingActivity its presenter. injectMembers goes
 * through injectActivity, which rejects null and passes the activity and the presenter provider to
 * the shared MvpActivityMembersInjector helper.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector
 */
public final class TinyShopSettingActivityMembersInjector implements MembersInjector<TinyShopSettingActivity> {
    private final Provider<TinyShopSettingPresenter> provider;

    public TinyShopSettingActivityMembersInjector(Provider<TinyShopSettingPresenter> provider) {
        // Runs only with assertions enabled; otherwise a null provider is kept and fails when it
        // is used.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<TinyShopSettingActivity> create(Provider<TinyShopSettingPresenter> provider) {
        return new TinyShopSettingActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(TinyShopSettingActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(TinyShopSettingActivity instance) {
        // A null activity fails here with a clear message, before the helper is reached.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityMembersInjector.injectActivityWithProvider(instance, this.provider);
    }
}
