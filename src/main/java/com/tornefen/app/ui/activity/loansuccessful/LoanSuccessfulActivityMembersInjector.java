/*
 * Injects a LoanSuccessfulActivity by passing it and the presenter provider to
 * MvpActivityMembersInjector, which makes the field assignment. A null activity is rejected with a
 * NullPointerException before anything is set.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanSuccessfulActivityMembersInjector implements MembersInjector<LoanSuccessfulActivity> {
  private final Provider<LoanPresenterImpl> presenterProvider;

  public LoanSuccessfulActivityMembersInjector(Provider<LoanPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanSuccessfulActivity> create(Provider<LoanPresenterImpl> presenterProvider) {  
      return new LoanSuccessfulActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoanSuccessfulActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a presenter; if LoanPresenterFactory backs it, every
    // activity gets a newly built presenter.
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }


}
