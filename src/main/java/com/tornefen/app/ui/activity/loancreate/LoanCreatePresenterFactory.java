/*
 * Dagger factory that builds the presenter: each get() call creates a new instance with the
 * no-argument constructor and runs the members injector to fill its fields before returning it.
 */
package com.tornefen.app.ui.activity.loancreate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanCreatePresenterFactory implements Factory<LoanCreatePresenter> {
  private final MembersInjector<LoanCreatePresenter> membersInjector;

  public LoanCreatePresenterFactory(MembersInjector<LoanCreatePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanCreatePresenter get() {
    // The constructor sets the credit defaults first; injection then adds model and application.
    return MembersInjectors.injectMembers(membersInjector, new LoanCreatePresenter());
  }

  public static Factory<LoanCreatePresenter> create(MembersInjector<LoanCreatePresenter> membersInjector) {
    return new LoanCreatePresenterFactory(membersInjector);
  }
}
