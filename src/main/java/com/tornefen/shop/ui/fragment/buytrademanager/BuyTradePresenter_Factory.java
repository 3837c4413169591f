/*
 * Builds BuyTradePresenter instances for injection. Each get creates a presenter with its
 * no-argument constructor, then runs the held MembersInjector on it, so the model is filled in
 * before the presenter is returned.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BuyTradePresenter_Factory implements Factory {
  private final MembersInjector<BuyTradePresenter> membersInjector;

  public BuyTradePresenter_Factory(MembersInjector<BuyTradePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public BuyTradePresenter newInstance() {
    // Injection must follow construction, since the presenter's constructor takes no dependencies.
    return MembersInjectors.injectMembers(membersInjector, new BuyTradePresenter());
  }

  public static Factory<BuyTradePresenter> create(
      MembersInjector<BuyTradePresenter> membersInjector) {
    return new BuyTradePresenter_Factory(membersInjector);
  }
}
