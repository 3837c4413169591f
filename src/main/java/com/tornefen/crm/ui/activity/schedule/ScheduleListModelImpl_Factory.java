/*
 * Provides ScheduleListModelImpl instances: create() always returns the one shared factory, while
 * get() builds a new model on every call.
 */
package com.tornefen.crm.ui.activity.schedule;

import dagger.internal.Factory;

public final class ScheduleListModelImpl_Factory implements Factory<ScheduleListModelImpl> {

    private static final ScheduleListModelImpl_Factory INSTANCE = new ScheduleListModelImpl_Factory();

    @Override
    public ScheduleListModelImpl get() {
        return createInstance();
    }

    public ScheduleListModelImpl createInstance() {
        return new ScheduleListModelImpl();
    }

    public static Factory<ScheduleListModelImpl> create() {
        return INSTANCE;
    }

}
