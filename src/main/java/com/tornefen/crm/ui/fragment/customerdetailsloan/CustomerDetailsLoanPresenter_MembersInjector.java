/*
 * Members injector for CustomerDetailsLoanPresenter. It stores a model provider and passes it,
 * together with the presenter, to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsLoanPresenter_MembersInjector implements MembersInjector<CustomerDetailsLoanPresenter> {
  private final Provider<CustomerDetailsLoanModel> modelProvider;

  public CustomerDetailsLoanPresenter_MembersInjector(Provider<CustomerDetailsLoanModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerDetailsLoanPresenter> create(Provider<CustomerDetailsLoanModel> modelProvider) {  
      return new CustomerDetailsLoanPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsLoanPresenter instance) {  
    // A null presenter is rejected with NullPointerException before any injection. The
    // constructor's assert on the provider applies only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
