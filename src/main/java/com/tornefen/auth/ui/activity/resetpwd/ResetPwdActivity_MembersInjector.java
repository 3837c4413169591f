/*
 * Dagger members injector for the reset screen: for a non-null activity, it hands the screen and
 * the presenter provider to a shared helper that fills in the presenter.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import javax.inject.Provider;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
    private final Provider<ResetPwdPresenterImpl> presenterProvider;

    public ResetPwdActivity_MembersInjector(Provider<ResetPwdPresenterImpl> provider) {
        // This check runs only when JVM assertions are enabled.
        assert provider != null;
        this.presenterProvider = provider;
    }

    public void injectMembers(ResetPwdActivity resetPwdActivity) {
        // A null target fails at once with an explicit message.
        if (resetPwdActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper receives the provider itself, not a presenter instance.
        MvpActivityMembersInjector.injectActivity(resetPwdActivity, this.presenterProvider);
    }

    public static MembersInjector<ResetPwdActivity> create(Provider<ResetPwdPresenterImpl> provider) {
        return new ResetPwdActivity_MembersInjector(provider);
    }
}
