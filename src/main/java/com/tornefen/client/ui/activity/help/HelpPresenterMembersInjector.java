/*
 * Injects a HelpPresenter by handing it and a HelpModel provider to
 * BasePresenterInjector.injectModel; create returns a new injector on each call.
 */
package com.tornefen.client.ui.activity.help;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpPresenterMembersInjector implements MembersInjector<HelpPresenter> {
    private final Provider<HelpModel> modelProvider;

    public HelpPresenterMembersInjector(Provider<HelpModel> modelProvider) {
        // Checked only when Java assertions are enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<HelpPresenter> create(Provider<HelpModel> modelProvider) {
        return new HelpPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(HelpPresenter instance) {
        // A null presenter fails at once with a NullPointerException before the model is looked
        // up.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectModel(instance, modelProvider);
    }
}
