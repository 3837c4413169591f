/*
 * Sets the model of a ScheduleListPresenterImpl by passing the model Provider to the shared base
 * presenter injector. injectMembers forwards to injectFields, which throws NullPointerException
 * for a null instance before anything is injected. create() wraps a provider in a new injector.
 */
package com.tornefen.crm.ui.activity.schedule;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleListPresenterImpl_MembersInjector  implements MembersInjector<ScheduleListPresenterImpl> {

    private final Provider<ScheduleListModelImpl> modelProvider;

    @Override
    public void injectMembers(ScheduleListPresenterImpl instance) {
        injectFields(instance);
    }

    public ScheduleListPresenterImpl_MembersInjector(Provider<ScheduleListModelImpl> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ScheduleListPresenterImpl> create(Provider<ScheduleListModelImpl> modelProvider) {
        return new ScheduleListPresenterImpl_MembersInjector(modelProvider);
    }

    public void injectFields(ScheduleListPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The model field lives in the base presenter, so its injector sets it from the provider.
        BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    }
}
