/*
 * Fills in a search presenter's model. injectMembers throws NullPointerException for a null
 * presenter; otherwise it passes the presenter and the model provider to
 * BasePresenter_MembersInjector.injectModel. The presenter factory calls it right after
 * construction.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerPresenter_MembersInjector
    implements MembersInjector<SearchCustomerPresenter> {
  private final Provider<SearchCustomerModel> modelProvider;

  public SearchCustomerPresenter_MembersInjector(
      Provider<SearchCustomerModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchCustomerPresenter> create(
      Provider<SearchCustomerModel> modelProvider) {
    return new SearchCustomerPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SearchCustomerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
