/*
 * Injects the presenter into the activity. It holds a presenter provider and hands it, with the
 * activity, to MvpActivityInjector, which does the actual assignment.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsActivityMembersInjector implements MembersInjector<ScheduleDetailsActivity> {

    public ScheduleDetailsActivityMembersInjector(Provider<ScheduleDetailsPresenter> presenterProvider) {
        // The assert only runs when JVM assertions are enabled, so a null provider can get through
        // otherwise.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScheduleDetailsActivity> create(Provider<ScheduleDetailsPresenter> presenterProvider){
        return new ScheduleDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScheduleDetailsActivity instance) {
        injectFields(instance);
    }

    public void injectFields(ScheduleDetailsActivity instance) {
        // A null activity fails at once with a clear message rather than inside the delegate.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivityWithProvider(instance,presenterProvider);
    }

    private final Provider<ScheduleDetailsPresenter> presenterProvider;
}
