/*
 * Dagger factory that creates a new ThrowLoanPresenter on each get and runs the members injector
 * on it, so the model is set before the presenter is returned.
 */
package com.tornefen.app.ui.fragment.throwloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ThrowLoanPresenterFactory implements Factory<ThrowLoanPresenter> {
  private final MembersInjector<ThrowLoanPresenter> membersInjector;

  public ThrowLoanPresenterFactory(
      MembersInjector<ThrowLoanPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ThrowLoanPresenter get() {
    return createPresenter();
  }

  public ThrowLoanPresenter createPresenter() {
    // injectMembers returns the same presenter instance after injecting it.
    return MembersInjectors.injectMembers(membersInjector, new ThrowLoanPresenter());
  }

  public static Factory<ThrowLoanPresenter> create(
      MembersInjector<ThrowLoanPresenter> membersInjector) {
    return new ThrowLoanPresenterFactory(membersInjector);
  }
}
