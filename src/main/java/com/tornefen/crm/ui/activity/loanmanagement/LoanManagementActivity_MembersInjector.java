/*
 * A Dagger members injector for the activity. It holds the presenter provider, and injectMembers
 * hands the activity and that provider to MvpActivityInjector after rejecting a null instance.
 * create is the static factory that builds it.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanManagementActivity_MembersInjector implements MembersInjector<LoanManagementActivity>{

    private final Provider<LoanManagementPresenter> presenterProvider;

    @Override
    public void injectMembers(LoanManagementActivity instance) {
        injectActivity(instance);
    }

    public LoanManagementActivity_MembersInjector(Provider<LoanManagementPresenter> presenterProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored as
        // given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoanManagementActivity> create(Provider<LoanManagementPresenter> presenterProvider) {
        return new LoanManagementActivity_MembersInjector( presenterProvider);
    }

    public void injectActivity(LoanManagementActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
    }
}
