/*
 * Fills a LoanDetailsActivity's presenter from a provider by handing both to
 * MvpActivityMembersInjector. create wraps a provider in a new injector, and injectMembers rejects
 * a null activity with a NullPointerException.
 */
package com.tornefen.app.ui.activity.loandetails;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsActivityMembersInjector implements MembersInjector<LoanDetailsActivity> {
  private final Provider<LoanDetailsPresenter> presenterProvider;

  public LoanDetailsActivityMembersInjector(Provider<LoanDetailsPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanDetailsActivity> create(Provider<LoanDetailsPresenter> presenterProvider) {  
      return new LoanDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
