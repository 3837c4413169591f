/*
 * Injects a HelpDetailsPresenter by handing it and a HelpDetailsModel provider to
 * BasePresenterInjector.injectModel; create returns a new injector on each call.
 */
package com.tornefen.client.ui.activity.helpdetails;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailsPresenterMembersInjector implements MembersInjector<HelpDetailsPresenter> {
    private final Provider<HelpDetailsModel> modelProvider;

    public HelpDetailsPresenterMembersInjector(Provider<HelpDetailsModel> modelProvider) {
        // Checked only when Java assertions are enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<HelpDetailsPresenter> create(Provider<HelpDetailsModel> modelProvider) {
        return new HelpDetailsPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(HelpDetailsPresenter instance) {
        // A null presenter fails at once with a NullPointerException before the model is looked
        // up.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectModel(instance, modelProvider);
    }
}
