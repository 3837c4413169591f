/*
 * Supplies CallHistoryPresenter instances: get builds a new presenter and runs the members
 * injector so its model is set before it is returned.
 */
package com.tornefen.crm.ui.activity.callhistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CallHistoryPresenterFactory implements Factory<CallHistoryPresenter> {
    private final MembersInjector<CallHistoryPresenter> membersInjector;

    public CallHistoryPresenterFactory(MembersInjector<CallHistoryPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CallHistoryPresenter get() {
        return newInstance();
    }

    public CallHistoryPresenter newInstance() {
        // Each call returns a separate presenter with its own paging cursor and order state.
        return MembersInjectors.injectMembers(membersInjector, new CallHistoryPresenter());
    }

    public static Factory<CallHistoryPresenter> create(MembersInjector<CallHistoryPresenter> membersInjector) {
        return new CallHistoryPresenterFactory(membersInjector);
    }
}
