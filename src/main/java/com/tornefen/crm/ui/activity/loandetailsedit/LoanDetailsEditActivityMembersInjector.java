/*
 * Injects LoanDetailsEditActivity by passing it with a LoanDetailsEditPresenter provider to
 * MvpActivityInjector.injectActivityWithProvider. The static create method wraps a provider in a
 * new injector.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import com.tornefen.crm.base.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsEditActivityMembersInjector implements MembersInjector<LoanDetailsEditActivity> {
  private final Provider<LoanDetailsEditPresenter> presenterProvider;

  public LoanDetailsEditActivityMembersInjector(Provider<LoanDetailsEditPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanDetailsEditActivity> create(
      Provider<LoanDetailsEditPresenter> presenterProvider) {
    return new LoanDetailsEditActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanDetailsEditActivity instance) {
    // A null activity fails with NullPointerException before the injector helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
