/*
 * Supplies CallHistoryModel instances: each get builds a new model and runs the members injector
 * on it so its application field is set before it is returned.
 */
package com.tornefen.crm.ui.activity.callhistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CallHistoryModelFactory implements Factory<CallHistoryModel> {
    private final MembersInjector<CallHistoryModel> membersInjector;

    public CallHistoryModelFactory(MembersInjector<CallHistoryModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CallHistoryModel get() {
        return newInstance();
    }

    public CallHistoryModel newInstance() {
        // A fresh model on every call, so no instance is shared between callers.
        return MembersInjectors.injectMembers(membersInjector, new CallHistoryModel());
    }

    public static Factory<CallHistoryModel> create(MembersInjector<CallHistoryModel> membersInjector) {
        return new CallHistoryModelFactory(membersInjector);
    }
}
