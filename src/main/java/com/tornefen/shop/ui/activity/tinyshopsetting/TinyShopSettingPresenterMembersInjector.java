/*
 * Dagger members injector that gives a TinyShopSettingPresenter its model. injectMembers goes
 * through injectPresenter, which rejects a null instance and lets BasePresenterMembersInjector set
 * the model from the provider.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector
 */
public final class TinyShopSettingPresenterMembersInjector implements MembersInjector<TinyShopSettingPresenter> {
    private final Provider<TinyShopSettingModel> modelProvider;

    public TinyShopSettingPresenterMembersInjector(Provider<TinyShopSettingModel> modelProvider) {
        // Only enforced with assertions enabled; otherwise a null provider is stored and fails
        // later.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<TinyShopSettingPresenter> create(Provider<TinyShopSettingModel> modelProvider) {
        return new TinyShopSettingPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(TinyShopSettingPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(TinyShopSettingPresenter instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is handed to the shared helper, the same path ReturnMoneyPresenter
        // takes; when get is called on it is up to the helper.
        BasePresenterMembersInjector.injectModel(instance, this.modelProvider);
    }
}
