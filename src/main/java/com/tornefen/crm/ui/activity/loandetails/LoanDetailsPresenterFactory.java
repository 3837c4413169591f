/*
 * Builds LoanDetailsPresenter instances for injection: newInstance calls the no-argument
 * constructor and then runs the stored members injector on the result, so injected fields are set
 * before the presenter is returned. Each call to get yields a new presenter.
 */
package com.tornefen.crm.ui.activity.loandetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanDetailsPresenterFactory implements Factory<LoanDetailsPresenter> {
  private final MembersInjector<LoanDetailsPresenter> membersInjector;

  public LoanDetailsPresenterFactory(MembersInjector<LoanDetailsPresenter> membersInjector) {
    // The assert is checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanDetailsPresenter get() {
    return newInstance();
  }

  public LoanDetailsPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new LoanDetailsPresenter());
  }

  public static Factory<LoanDetailsPresenter> create(
      MembersInjector<LoanDetailsPresenter> membersInjector) {
    return new LoanDetailsPresenterFactory(membersInjector);
  }
}
