/*
 * Dagger factory for the trade-detail model that uses one shared factory instance, and each get()
 * builds a fresh model with no dependencies.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import dagger.internal.Factory;

public final class BuyTradeDetailsModel_Factory implements Factory<BuyTradeDetailsModel> {
  private static final BuyTradeDetailsModel_Factory INSTANCE = new BuyTradeDetailsModel_Factory();

  @Override
  public BuyTradeDetailsModel get() {
    return new BuyTradeDetailsModel();
  }

  public static Factory<BuyTradeDetailsModel> create() {
    return INSTANCE;
  }
}
