/*
 * Sets the model on a constructed SearchLoanPresenter by passing it and the model provider to
 * BasePresenter_MembersInjector.injectModel. This must run before search, because search calls the
 * model.
 */
package com.tornefen.crm.ui.activity.searchloan;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLoanPresenterMembersInjector implements MembersInjector<SearchLoanPresenter> {
  private final Provider<SearchLoanModel> modelProvider;

  public SearchLoanPresenterMembersInjector(Provider<SearchLoanModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchLoanPresenter> create(Provider<SearchLoanModel> modelProvider) {
    return new SearchLoanPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SearchLoanPresenter instance) {
    // A null presenter is rejected with an explicit NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
