/*
 * Fills a CallHistoryActivity's dependencies by passing it, with a presenter provider, to
 * MvpActivityInjector, while create wraps construction.
 */
package com.tornefen.crm.ui.activity.callhistory;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHistoryActivityMembersInjector implements MembersInjector<CallHistoryActivity> {
    private final Provider<CallHistoryPresenter> presenterProvider;

    public CallHistoryActivityMembersInjector(Provider<CallHistoryPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CallHistoryActivity> create(Provider<CallHistoryPresenter> presenterProvider) {
        return new CallHistoryActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CallHistoryActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CallHistoryActivity instance) {
        // A null activity fails at once with NullPointerException and never reaches the shared
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
        }
    }
}
