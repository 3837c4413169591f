/*
 * Gives a CustomerDetailsPresenter its model by passing the presenter and a
 * CustomerDetailsModelImpl provider to BasePresenter_MembersInjector.injectModel, the base
 * presenter's injection step.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsPresenterMembersInjector implements MembersInjector<CustomerDetailsPresenter> {
  private final Provider<CustomerDetailsModelImpl> modelProvider;

  public CustomerDetailsPresenterMembersInjector(Provider<CustomerDetailsModelImpl> modelProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is stored as is.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerDetailsPresenter> create(
      Provider<CustomerDetailsModelImpl> modelProvider) {
    return new CustomerDetailsPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsPresenter instance) {
    // Rejects a null presenter with a message before the model provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
