/*
 * Dagger factory for LoanDetailsPresenter. Each get() constructs a new presenter with the
 * no-argument constructor and returns it after the given members injector has filled its injected
 * fields.
 */
package com.tornefen.app.ui.activity.loandetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanDetailsPresenter_Factory implements Factory<LoanDetailsPresenter> {
  private final MembersInjector<LoanDetailsPresenter> membersInjector;

  public LoanDetailsPresenter_Factory(MembersInjector<LoanDetailsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanDetailsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LoanDetailsPresenter());
  }

  public static Factory<LoanDetailsPresenter> create(MembersInjector<LoanDetailsPresenter> membersInjector) {
    return new LoanDetailsPresenter_Factory(membersInjector);
  }
}
