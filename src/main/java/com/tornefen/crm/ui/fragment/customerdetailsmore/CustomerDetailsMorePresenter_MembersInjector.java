/*
 * Members injector for CustomerDetailsMorePresenter. It stores a model provider and passes it,
 * together with the presenter, to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsMorePresenter_MembersInjector implements MembersInjector<CustomerDetailsMorePresenter> {
  private final Provider<CustomerDetailsMoreModel> modelProvider;

  public CustomerDetailsMorePresenter_MembersInjector(Provider<CustomerDetailsMoreModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerDetailsMorePresenter> create(Provider<CustomerDetailsMoreModel> modelProvider) {  
      return new CustomerDetailsMorePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsMorePresenter instance) {  
    // A null presenter is rejected with NullPointerException before any injection. The
    // constructor's assert on the provider applies only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
