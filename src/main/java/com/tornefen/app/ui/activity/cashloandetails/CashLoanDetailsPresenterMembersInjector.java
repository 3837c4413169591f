/*
 * Dagger members injector for the presenter. It keeps a model provider and, on each injection,
 * passes the presenter and that provider to BasePresenterMembersInjector.injectModel. loadDetails
 * uses the model, so this injection has to happen before loadDetails is called.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashLoanDetailsPresenterMembersInjector implements MembersInjector<CashLoanDetailsPresenter> {
  private final Provider<CashLoanDetailsModel> modelProvider;


  public CashLoanDetailsPresenterMembersInjector(
   Provider<CashLoanDetailsModel> modelProvider) {  
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // without a check.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CashLoanDetailsPresenter> create(
       Provider<CashLoanDetailsModel> modelProvider) {  
      return new CashLoanDetailsPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CashLoanDetailsPresenter instance) {
    // A null presenter fails here with an explicit message instead of inside injectModel.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
