/*
 * Injects LoanDetailsActivity by passing it and a LoanDetailsPresenter provider to
 * MvpActivityInjector.injectActivityWithProvider. The static create method wraps a provider in a
 * new injector.
 */
package com.tornefen.crm.ui.activity.loandetails;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsActivityMembersInjector implements MembersInjector<LoanDetailsActivity> {
  private final Provider<LoanDetailsPresenter> presenterProvider;

  public LoanDetailsActivityMembersInjector(Provider<LoanDetailsPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanDetailsActivity> create(
      Provider<LoanDetailsPresenter> presenterProvider) {
    return new LoanDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanDetailsActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
