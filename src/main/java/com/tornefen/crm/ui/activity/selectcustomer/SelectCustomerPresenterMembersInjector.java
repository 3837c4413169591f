/*
 * Supplies the presenter's model. injectMembers throws a NullPointerException for a null
 * presenter, and otherwise passes the presenter and the stored model provider to
 * BasePresenter_MembersInjector.injectModel. SelectCustomerPresenterFactory applies its members
 * injector to each presenter it builds.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import javax.inject.Provider;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

public final class SelectCustomerPresenterMembersInjector implements MembersInjector<SelectCustomerPresenter> {
  private final Provider<SelectCustomerModel> modelProvider;

  public SelectCustomerPresenterMembersInjector(Provider<SelectCustomerModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SelectCustomerPresenter> create(
      Provider<SelectCustomerModel> modelProvider) {
    return new SelectCustomerPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SelectCustomerPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(SelectCustomerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
