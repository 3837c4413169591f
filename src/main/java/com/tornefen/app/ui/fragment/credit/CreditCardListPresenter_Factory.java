/*
 * Dagger factory that builds a CreditCardListPresenter on each get() and injects its model through
 * the given members injector.
 */
package com.tornefen.app.ui.fragment.credit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreditCardListPresenter_Factory implements Factory<CreditCardListPresenter> {
  private final MembersInjector<CreditCardListPresenter> membersInjector;

  public CreditCardListPresenter_Factory(MembersInjector<CreditCardListPresenter> membersInjector) {
    // The assert is only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreditCardListPresenter get() {
    return createPresenter();
  }
  
  public CreditCardListPresenter createPresenter() {
    // No instance is cached; every call constructs and injects a fresh presenter.
    return MembersInjectors.injectMembers(this.membersInjector, new CreditCardListPresenter());
  }

  public static Factory<CreditCardListPresenter> create(MembersInjector<CreditCardListPresenter> membersInjector) {
    return new CreditCardListPresenter_Factory(membersInjector);
  }

}
