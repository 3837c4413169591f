/*
 * Dagger members injector for the loan-create activity: it rejects a null activity and passes the
 * activity and a presenter provider to a shared activity helper, which performs the injection.
 */
package com.tornefen.app.ui.activity.loancreate;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCreateActivityInjector implements MembersInjector<LoanCreateActivity> {
  private final Provider<LoanCreatePresenter> presenterProvider;

  public LoanCreateActivityInjector(Provider<LoanCreatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanCreateActivity> create(Provider<LoanCreatePresenter> presenterProvider) {
    return new LoanCreateActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so the helper decides when get() is called.
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
