/*
 * Fills the two injected fields of LoanNotifyModel from providers: the user DAO and the
 * application. injectMembers sets both in one call and rejects a null model with a
 * NullPointerException. The static injectUserDao and injectApplication helpers each set one field
 * from a provider the caller passes. Direct writes to the protected fields work because this class
 * is in the model's package.
 */
package com.tornefen.im.ui.fragment.loannotify;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanNotifyModelMembersInjector implements MembersInjector<LoanNotifyModel> {
    private final Provider<UserDaoImpl> userDaoProvider;
    private final Provider<CoreApplication> applicationProvider;

    public LoanNotifyModelMembersInjector(Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {
        assert userDaoProvider != null;
        this.userDaoProvider = userDaoProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<LoanNotifyModel> create(Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {
        return new LoanNotifyModelMembersInjector(userDaoProvider, applicationProvider);
    }

    @Override
    public void injectMembers(LoanNotifyModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on each provider for every model injected, so the scope of those
        // bindings decides whether models share one DAO and application instance.
        instance.userDao = userDaoProvider.get();
        instance.application = applicationProvider.get();
    }

    public static void injectUserDao(LoanNotifyModel instance, Provider<UserDaoImpl> userDaoProvider) {
        instance.userDao = userDaoProvider.get();
    }

    public static void injectApplication(LoanNotifyModel instance, Provider<CoreApplication> applicationProvider) {
        instance.application = applicationProvider.get();
    }
}
