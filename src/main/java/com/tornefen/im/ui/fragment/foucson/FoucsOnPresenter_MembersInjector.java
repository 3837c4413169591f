/*
 * Fills the injected fields of a FoucsOnPresenter. It keeps a Provider of FoucsOnModel and passes
 * the instance and that provider to BasePresenter_MembersInjector.injectFieldsWithProvider. A null
 * instance throws NullPointerException before anything is delegated, while the provider's null
 * check is an assert.
 */
package com.tornefen.im.ui.fragment.foucson;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsOnPresenter_MembersInjector implements MembersInjector<FoucsOnPresenter> {
    private final Provider<FoucsOnModel> modelProvider;

    public FoucsOnPresenter_MembersInjector(Provider<FoucsOnModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<FoucsOnPresenter> create(Provider<FoucsOnModel> modelProvider) {
        return new FoucsOnPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(FoucsOnPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(FoucsOnPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
    }
}
