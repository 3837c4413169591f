/*
 * Injects a CashLoanActivity by passing the activity and a CashLoanPresenter provider to
 * MvpActivityMembersInjector.injectActivityFrom. create builds an instance around the provider,
 * and that same provider is reused on every injection.
 */
package com.tornefen.client.ui.activity.cashloan;

import javax.inject.Provider;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

public final class CashLoanActivityMembersInjector implements MembersInjector<CashLoanActivity> {
  private final Provider<CashLoanPresenter> presenterProvider;

  public CashLoanActivityMembersInjector(Provider<CashLoanPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashLoanActivity> create(Provider<CashLoanPresenter> presenterProvider) {  
    return new CashLoanActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashLoanActivity instance) {  
    // A null activity is rejected with an explicit NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
