/*
 * Gives a ScheduleActivity its presenter by passing the presenter Provider to MvpActivityInjector.
 * injectMembers forwards to injectFields, which throws NullPointerException for a null activity
 * before any injection. create() wraps a provider in a new injector.
 */
package com.tornefen.crm.ui.activity.schedule;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {

    private final Provider<ScheduleListPresenterImpl> presenterProvider;

    @Override
    public void injectMembers(ScheduleActivity instance) {
        injectFields(instance);
    }

    public ScheduleActivity_MembersInjector(Provider<ScheduleListPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScheduleActivity> create(Provider<ScheduleListPresenterImpl> presenterProvider) {
        return new ScheduleActivity_MembersInjector(presenterProvider);
    }

    public void injectFields(ScheduleActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The provider itself is passed on, so the helper decides when a presenter is obtained
        // from it.
        MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
    }
}
