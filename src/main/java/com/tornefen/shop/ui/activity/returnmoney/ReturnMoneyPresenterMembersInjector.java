/*
 * Dagger members injector that gives a ReturnMoneyPresenter its model. injectMembers goes through
 * injectPresenter, which rejects a null instance and lets BasePresenterMembersInjector set the
 * model from the provider.
 */
package com.tornefen.shop.ui.activity.returnmoney;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector
 */
public final class ReturnMoneyPresenterMembersInjector implements MembersInjector<ReturnMoneyPresenter> {
    private final Provider<ReturnMoneyModel> modelProvider;

    public ReturnMoneyPresenterMembersInjector(Provider<ReturnMoneyModel> modelProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails only when it
        // is first used.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ReturnMoneyPresenter> create(Provider<ReturnMoneyModel> modelProvider) {
        return new ReturnMoneyPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ReturnMoneyPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(ReturnMoneyPresenter instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is handed over; when get is called on it is up to the helper.
        BasePresenterMembersInjector.injectModel(instance, this.modelProvider);
    }
}
