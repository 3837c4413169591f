/*
 * Supplies CashLoanPresenter objects to the dependency graph: get() creates a new presenter on
 * every call and runs it through the stored MembersInjector, so its injected fields are set before
 * the caller receives it.
 */
package com.tornefen.app.ui.fragment.cashloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CashLoanFragmentFactory implements Factory<CashLoanPresenter> {
  private final MembersInjector<CashLoanPresenter> membersInjector;

  public CashLoanFragmentFactory(MembersInjector<CashLoanPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CashLoanPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CashLoanPresenter());
  }

  public static Factory<CashLoanPresenter> create(MembersInjector<CashLoanPresenter> membersInjector) {
    return new CashLoanFragmentFactory(membersInjector);
  }

}
