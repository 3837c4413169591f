/*
 * Builds LoanListPresenter instances for Dagger: get calls the no-argument constructor and then
 * runs the members injector, so the model is set only after construction. create just wraps a
 * given injector.
 */
package com.tornefen.client.ui.fragment.loan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanListPresenterFactory implements Factory<LoanListPresenter> {
  private final MembersInjector<LoanListPresenter> membersInjector;

  public LoanListPresenterFactory(MembersInjector<LoanListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LoanListPresenter());
  }

  public static Factory<LoanListPresenter> create(MembersInjector<LoanListPresenter> membersInjector) {
    return new LoanListPresenterFactory(membersInjector);
  }
}
