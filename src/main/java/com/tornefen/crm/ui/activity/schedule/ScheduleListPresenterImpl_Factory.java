/*
 * Builds ScheduleListPresenterImpl instances for Dagger. Each get() constructs a new presenter,
 * whose constructor creates its query, and runs the members injector on it to set the model.
 * create() is the static way to wrap an injector in a factory.
 */
package com.tornefen.crm.ui.activity.schedule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleListPresenterImpl_Factory implements Factory<ScheduleListPresenterImpl> {

    private final MembersInjector<ScheduleListPresenterImpl> membersInjector;

    @Override
    public ScheduleListPresenterImpl get() {
        return createInstance();
    }

    public ScheduleListPresenterImpl_Factory(MembersInjector<ScheduleListPresenterImpl> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public ScheduleListPresenterImpl createInstance() {
        // A new presenter on every call, so paging state is never shared between instances.
        return MembersInjectors.injectMembers(membersInjector, new ScheduleListPresenterImpl());
    }

    public static Factory<ScheduleListPresenterImpl> create(MembersInjector<ScheduleListPresenterImpl> membersInjector) {
        return new ScheduleListPresenterImpl_Factory(membersInjector);
    }

}
