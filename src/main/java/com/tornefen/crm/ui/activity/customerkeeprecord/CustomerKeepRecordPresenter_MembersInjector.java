/*
 * Completes a CustomerKeepRecordPresenterImpl after it is constructed by passing it and the model
 * provider to BasePresenter_MembersInjector.injectModel. injectMembers delegates to
 * injectPresenter, and create is a static shortcut for the constructor.
 */
package com.tornefen.crm.ui.activity.customerkeeprecord;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomerKeepRecordPresenter_MembersInjector implements MembersInjector<CustomerKeepRecordPresenterImpl> {
    private final Provider<CustomerKeepRecordModelImpl> modelProvider;

    public CustomerKeepRecordPresenter_MembersInjector(Provider<CustomerKeepRecordModelImpl> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<CustomerKeepRecordPresenterImpl> create(Provider<CustomerKeepRecordModelImpl> modelProvider) {
        return new CustomerKeepRecordPresenter_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(CustomerKeepRecordPresenterImpl instance) {
        injectPresenter(instance);
    }
    public void injectPresenter(CustomerKeepRecordPresenterImpl instance) {
        // A null presenter is rejected with an explicit NullPointerException, so injectModel is
        // only ever called with a real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectModel(instance,modelProvider);

        }
    }
}
