/*
 * Supplies a CustomerListPresenter's model by passing the presenter and a model Provider to
 * BasePresenter_MembersInjector.injectModel. The provider is stored at construction, and the
 * presenter must be non-null.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListPresenter_MembersInjector implements MembersInjector<CustomerListPresenter> {

  private final Provider<CustomerListModel> modelProvider;

  public CustomerListPresenter_MembersInjector(Provider<CustomerListModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerListPresenter> create(Provider<CustomerListModel> modelProvider) {
    return new CustomerListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CustomerListPresenter instance) {
    // A null presenter throws a NullPointerException before the model provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }

}
