/*
 * Dagger factory for the trade-list model that uses one shared factory instance whose get() builds
 * a new model on every call.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import dagger.internal.Factory;

public final class BuyTradeManagerModel_Factory implements Factory<BuyTradeManagerModel> {
  private static final BuyTradeManagerModel_Factory INSTANCE = new BuyTradeManagerModel_Factory();

  @Override
  public BuyTradeManagerModel get() {
    return new BuyTradeManagerModel();
  }

  public static Factory<BuyTradeManagerModel> create() {
    return INSTANCE;
  }
}
