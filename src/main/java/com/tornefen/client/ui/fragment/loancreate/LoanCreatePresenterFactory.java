/*
 * Dagger factory for the presenter. It builds the presenter with its no-argument constructor and
 * then lets the members injector set the model and application, so those fields are unset while
 * the constructor runs.
 */
package com.tornefen.client.ui.fragment.loancreate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class LoanCreatePresenterFactory implements Factory<LoanCreatePresenter> {
  private final MembersInjector<LoanCreatePresenter> membersInjector;

  @Override
  public LoanCreatePresenter get() {
    return newInstance();
  }

  public LoanCreatePresenterFactory(MembersInjector<LoanCreatePresenter> membersInjector) {
    // The assertion only runs when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public LoanCreatePresenter newInstance() {
    // Injection happens after construction, so each get() returns a fully injected, new instance.
    return MembersInjectors.injectMembers(membersInjector, new LoanCreatePresenter());
  }

  public static Factory<LoanCreatePresenter> create(MembersInjector<LoanCreatePresenter> membersInjector) {
    return new LoanCreatePresenterFactory(membersInjector);
  }
}
