/*
 * Dagger members injector for the presenter. It keeps a provider of models and, on injectMembers,
 * hands the presenter and that provider to BasePresenter_MembersInjector, which sets the
 * presenter's model field. A null presenter is rejected with a NullPointerException.
 */
package com.tornefen.im.ui.fragment.loannotify;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanNotifyPresenterMembersInjector implements MembersInjector<LoanNotifyPresenter> {
    private final Provider<LoanNotifyModel> modelProvider;

    public LoanNotifyPresenterMembersInjector(Provider<LoanNotifyModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<LoanNotifyPresenter> create(Provider<LoanNotifyModel> modelProvider) {
        return new LoanNotifyPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(LoanNotifyPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
    }
}
