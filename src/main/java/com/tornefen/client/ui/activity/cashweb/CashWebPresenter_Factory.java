/*
 * Dagger factory for CashWebPresenter. Each get call builds a presenter with the no-argument
 * constructor, then runs the stored MembersInjector on it, so the model is set before the
 * presenter is returned.
 */
package com.tornefen.client.ui.activity.cashweb;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CashWebPresenter_Factory implements Factory<CashWebPresenter> {
  private final MembersInjector<CashWebPresenter> membersInjector;

  public CashWebPresenter_Factory(MembersInjector<CashWebPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CashWebPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CashWebPresenter());
  }

  /**
   * Returns a new factory on each call, bound to the given injector.
   */
  public static Factory<CashWebPresenter> create(MembersInjector<CashWebPresenter> membersInjector) {
    return new CashWebPresenter_Factory(membersInjector);
  }
}
