/*
 * Gives a LoanDetailsPresenter its model: each injectMembers call passes the stored model provider
 * to BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.activity.loandetails;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsPresenter_MembersInjector
    implements MembersInjector<LoanDetailsPresenter> {
  private final Provider<LoanDetailsModel> modelProvider;

  public LoanDetailsPresenter_MembersInjector(Provider<LoanDetailsModel> modelProvider) {
    // This null check runs only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoanDetailsPresenter> create(
      Provider<LoanDetailsModel> modelProvider) {
    return new LoanDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoanDetailsPresenter instance) {
    // A null presenter fails fast with NullPointerException instead of reaching the model
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
