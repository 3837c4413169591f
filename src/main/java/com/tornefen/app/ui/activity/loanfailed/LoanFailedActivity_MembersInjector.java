/*
 * Dagger members injector for LoanFailedActivity. It throws on a null activity, then passes the
 * activity and its presenter provider to MvpActivityMembersInjector.injectActivityWithProvider.
 */
package com.tornefen.app.ui.activity.loanfailed;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanFailedActivity_MembersInjector implements MembersInjector<LoanFailedActivity> {
  /**
   * Handed to MvpActivityMembersInjector on each injection rather than being read here.
   */
  private final Provider<LoanFailedPresenter> presenterProvider;

  public LoanFailedActivity_MembersInjector(Provider<LoanFailedPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanFailedActivity> create(Provider<LoanFailedPresenter> presenterProvider) {
    return new LoanFailedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanFailedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
