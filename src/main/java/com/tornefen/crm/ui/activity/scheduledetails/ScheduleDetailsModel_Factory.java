/*
 * Dagger-style factory that builds a ScheduleDetailsModel. It creates the model with its
 * no-argument constructor and then runs the stored members injector, which fills the context field
 * before the model is returned.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleDetailsModel_Factory implements Factory<ScheduleDetailsModel> {


    public ScheduleDetailsModel_Factory(MembersInjector<ScheduleDetailsModel> scheduleDetailsModelInjector) {
        assert scheduleDetailsModelInjector != null;
        this.scheduleDetailsModelInjector = scheduleDetailsModelInjector;
    }

    public static Factory<ScheduleDetailsModel> create(MembersInjector<ScheduleDetailsModel> scheduleDetailsModelInjector) {
        return new ScheduleDetailsModel_Factory(scheduleDetailsModelInjector);
    }


    @Override
    public ScheduleDetailsModel get() {
        // No instance is cached, so every get call returns a new model.
        return newInstance();
    }

    public ScheduleDetailsModel newInstance() {
        // Fields are injected after construction, so the constructor must not use the context.
        return MembersInjectors.injectMembers(scheduleDetailsModelInjector, new ScheduleDetailsModel());
    }

    private final MembersInjector<ScheduleDetailsModel> scheduleDetailsModelInjector;
}
