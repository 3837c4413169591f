/*
 * Fills the application context field of ScheduleDetailsModel from a provider. Both the instance
 * path and the static path read the provider at injection time.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsModel_MembersInjector implements MembersInjector<ScheduleDetailsModel> {
    public ScheduleDetailsModel_MembersInjector(Provider<CoreApplication> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<ScheduleDetailsModel> create(Provider<CoreApplication> contextProvider){
        return new ScheduleDetailsModel_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(ScheduleDetailsModel instance) {
        injectFields(instance);
    }

    public void injectFields(ScheduleDetailsModel instance) {
        if (instance == null) {
            // A null model is rejected with a message instead of a bare field access failure.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    /**
     * This static path has no null check, so passing a null instance throws a NullPointerException
     * on the field assignment.
     */
    public static void injectContext(ScheduleDetailsModel instance, Provider<CoreApplication> contextProvider) {
        instance.context = contextProvider.get();
    }

    private final Provider<CoreApplication> contextProvider;
}
