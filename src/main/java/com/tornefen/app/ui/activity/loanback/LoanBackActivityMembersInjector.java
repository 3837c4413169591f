/*
 * Dagger members injector for the activity. It hands the presenter provider to the shared MVP
 * activity helper, which sets the activity's presenter. A null activity is rejected with a
 * NullPointerException.
 */
package com.tornefen.app.ui.activity.loanback;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanBackActivityMembersInjector implements MembersInjector<LoanBackActivity> {
  private final Provider<LoanBackPresenter> presenterProvider;

  public LoanBackActivityMembersInjector(
      Provider<LoanBackPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, on
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanBackActivity> create(
      Provider<LoanBackPresenter> presenterProvider) {  
    return new LoanBackActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanBackActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter assignment is delegated to the shared helper, not done with direct field access.
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
