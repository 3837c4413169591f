/*
 * Dagger members injector for the presenter. It keeps a model provider, and for each presenter
 * passed to injectMembers it lets BasePresenter_MembersInjector set the presenter's model from
 * that provider.
 */
package com.tornefen.crm.ui.activity.mycustomer;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCustomerPresenterMembersInjector implements MembersInjector<MyCustomerPresenterImpl> {
    private final Provider<MyCustomerModelImpl> modelProvider;

    public MyCustomerPresenterMembersInjector(Provider<MyCustomerModelImpl> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<MyCustomerPresenterImpl> create(Provider<MyCustomerModelImpl> modelProvider) {
        return new MyCustomerPresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(MyCustomerPresenterImpl instance) {
        // A null presenter is rejected with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectModel(instance, this.modelProvider);
        }
    }
}
