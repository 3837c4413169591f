/*
 * Dagger-style factory for ScheduleDetailsPresenter. It constructs the presenter with its
 * no-argument constructor and then applies the stored members injector, which supplies the model,
 * returning a new instance on every get.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScheduleDetailsPresenter_Factory implements Factory<ScheduleDetailsPresenter> {
    public ScheduleDetailsPresenter_Factory(MembersInjector<ScheduleDetailsPresenter> scheduleDetailsModelInjector) {
        assert scheduleDetailsModelInjector != null;
        // The constructor's parameter name says model, but the injector it takes is the presenter
        // injector stored below.
        this.presenterInjector = scheduleDetailsModelInjector;
    }

    public static Factory<ScheduleDetailsPresenter> create(MembersInjector<ScheduleDetailsPresenter> scheduleDetailsPresenterInjector){
        return new ScheduleDetailsPresenter_Factory(scheduleDetailsPresenterInjector);
    }

    @Override
    public ScheduleDetailsPresenter get() {
        return newInstance();
    }

    public ScheduleDetailsPresenter newInstance() {
        // The presenter's queries are created by its field initialisers, and only the model
        // arrives through injection.
        return MembersInjectors.injectMembers(presenterInjector, new ScheduleDetailsPresenter());
    }

    private final MembersInjector<ScheduleDetailsPresenter> presenterInjector;
}
