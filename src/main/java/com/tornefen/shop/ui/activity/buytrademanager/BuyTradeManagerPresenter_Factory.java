/*
 * Dagger factory for the trade-list presenter. Each get() creates a new presenter and runs the
 * stored members injector over it before returning it, so no presenter is shared between calls.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BuyTradeManagerPresenter_Factory implements Factory<BuyTradeManagerPresenter> {
  private final MembersInjector<BuyTradeManagerPresenter> buyTradeManagerPresenterMembersInjector;

  public BuyTradeManagerPresenter_Factory(MembersInjector<BuyTradeManagerPresenter> buyTradeManagerPresenterMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored.
    assert buyTradeManagerPresenterMembersInjector != null;
    this.buyTradeManagerPresenterMembersInjector = buyTradeManagerPresenterMembersInjector;
  }

  @Override
  public BuyTradeManagerPresenter get() {
    return MembersInjectors.injectMembers(buyTradeManagerPresenterMembersInjector, new BuyTradeManagerPresenter());
  }

  public static Factory<BuyTradeManagerPresenter> create(MembersInjector<BuyTradeManagerPresenter> buyTradeManagerPresenterMembersInjector) {
    return new BuyTradeManagerPresenter_Factory(buyTradeManagerPresenterMembersInjector);
  }
}
