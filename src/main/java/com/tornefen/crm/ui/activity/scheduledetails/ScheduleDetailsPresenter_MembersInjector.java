/*
 * Injects the model into ScheduleDetailsPresenter. It holds a model provider and passes it, with
 * the presenter, to the base presenter's injector.
 */
package com.tornefen.crm.ui.activity.scheduledetails;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsPresenter_MembersInjector implements MembersInjector<ScheduleDetailsPresenter> {

    public ScheduleDetailsPresenter_MembersInjector(Provider<ScheduleDetailsModel> modelProvider) {
        assert modelProvider != null;
        // The assert only checks for null when JVM assertions are enabled.
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ScheduleDetailsPresenter> create(Provider<ScheduleDetailsModel> modelProvider){
        return new ScheduleDetailsPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ScheduleDetailsPresenter instance) {
        injectFields(instance);
    }

    public void injectFields(ScheduleDetailsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The model field belongs to the base presenter, so the assignment is left to its
        // injector.
        BasePresenter_MembersInjector.injectModel(instance,modelProvider);
    }

    private final Provider<ScheduleDetailsModel> modelProvider;
}
