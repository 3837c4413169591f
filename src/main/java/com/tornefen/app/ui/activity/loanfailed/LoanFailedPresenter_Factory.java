/*
 * Dagger factory for LoanFailedPresenter. Each get() constructs a new presenter and returns it
 * after the given members injector has filled its injected fields.
 */
package com.tornefen.app.ui.activity.loanfailed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanFailedPresenter_Factory implements Factory<LoanFailedPresenter> {
  private final MembersInjector<LoanFailedPresenter> membersInjector;

  public LoanFailedPresenter_Factory(MembersInjector<LoanFailedPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanFailedPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LoanFailedPresenter());
  }

  public static Factory<LoanFailedPresenter> create(MembersInjector<LoanFailedPresenter> membersInjector) {
    return new LoanFailedPresenter_Factory(membersInjector);
  }
}
