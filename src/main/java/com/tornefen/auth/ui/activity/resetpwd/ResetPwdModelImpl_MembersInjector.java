/*
 * Sets the model's application field from a provider, either through an injector instance, which
 * checks for null, or through the static helper.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import com.tornefen.core.CoreApplication;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResetPwdModelImpl_MembersInjector implements MembersInjector<ResetPwdModelImpl> {
    private final Provider<CoreApplication> applicationProvider;

    public ResetPwdModelImpl_MembersInjector(Provider<CoreApplication> provider) {
        assert provider != null;
        this.applicationProvider = provider;
    }

    public void injectMembers(ResetPwdModelImpl resetPwdModelImpl) {
        // A null target fails at once with an explicit message.
        if (resetPwdModelImpl == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        resetPwdModelImpl.application = this.applicationProvider.get();
    }

    public static MembersInjector<ResetPwdModelImpl> create(Provider<CoreApplication> provider) {
        return new ResetPwdModelImpl_MembersInjector(provider);
    }

    /**
     * Static form that takes the provider directly. It has no null check, so a null model throws
     * at the assignment.
     */
    public static void injectApplication(ResetPwdModelImpl resetPwdModelImpl, Provider<CoreApplication> provider) {
        resetPwdModelImpl.application = provider.get();
    }
}
