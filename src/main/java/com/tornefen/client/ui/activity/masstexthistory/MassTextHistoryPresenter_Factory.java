/*
 * Builds MassTextHistoryPresenter instances for Dagger. Each get call constructs a presenter and
 * then runs the stored members injector on it, so the model is set before the presenter is used.
 */
package com.tornefen.client.ui.activity.masstexthistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MassTextHistoryPresenter_Factory implements Factory<MassTextHistoryPresenter> {
    private final MembersInjector<MassTextHistoryPresenter> membersInjector;

    public MassTextHistoryPresenter_Factory(MembersInjector<MassTextHistoryPresenter> membersInjector) {
        // This null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public MassTextHistoryPresenter get() {
        return newInstance();
    }

    public MassTextHistoryPresenter newInstance() {
        // MembersInjectors.injectMembers injects the new presenter and then returns that same
        // instance.
        return MembersInjectors.injectMembers(membersInjector, new MassTextHistoryPresenter());
    }

    public static Factory<MassTextHistoryPresenter> create(MembersInjector<MassTextHistoryPresenter> membersInjector) {
        return new MassTextHistoryPresenter_Factory(membersInjector);
    }
}
