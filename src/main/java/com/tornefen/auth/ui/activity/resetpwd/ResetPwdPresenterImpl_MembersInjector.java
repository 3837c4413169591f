/*
 * Members injector for the presenter: for a non-null presenter, it passes the presenter and the
 * model provider to a shared helper that fills in the model.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResetPwdPresenterImpl_MembersInjector implements MembersInjector<ResetPwdPresenterImpl> {
    private final Provider<ResetPwdModelImpl> modelProvider;

    public ResetPwdPresenterImpl_MembersInjector(Provider<ResetPwdModelImpl> provider) {
        assert provider != null;
        this.modelProvider = provider;
    }

    public void injectMembers(ResetPwdPresenterImpl resetPwdPresenterImpl) {
        if (resetPwdPresenterImpl == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper receives the provider itself, not a model instance.
        BasePresenterMembersInjector.injectPresenter(resetPwdPresenterImpl, this.modelProvider);
    }

    public static MembersInjector<ResetPwdPresenterImpl> create(Provider<ResetPwdModelImpl> provider) {
        return new ResetPwdPresenterImpl_MembersInjector(provider);
    }
}
