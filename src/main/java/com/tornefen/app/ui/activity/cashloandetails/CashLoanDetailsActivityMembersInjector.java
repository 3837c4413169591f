/*
 * Dagger members injector for the details activity. It keeps a presenter provider and, on each
 * injection, hands the activity and that provider to
 * MvpActivityMembersInjector.injectActivityWithProvider.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashLoanDetailsActivityMembersInjector implements MembersInjector<CashLoanDetailsActivity> {
  private final Provider<CashLoanDetailsPresenter> presenterProvider;


  public CashLoanDetailsActivityMembersInjector(
   Provider<CashLoanDetailsPresenter> presenterProvider) {  
    // The assert only runs when JVM assertions are enabled, so otherwise a null provider is stored
    // without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashLoanDetailsActivity> create(
       Provider<CashLoanDetailsPresenter> presenterProvider) {  
      return new CashLoanDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashLoanDetailsActivity instance) {
    // A null activity fails here with an explicit message rather than deeper inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
