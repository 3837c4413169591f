/*
 * Supplies BuyTradeModel instances for injection: one static factory object builds a new model on
 * each get call.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

import dagger.internal.Factory;

public final class BuyTradeModel_Factory implements Factory {
  private static final BuyTradeModel_Factory instance = new BuyTradeModel_Factory();

  @Override
  public Object get() {
    return newInstance();
  }

  public BuyTradeModel newInstance() {
    return new BuyTradeModel();
  }

  public static Factory<BuyTradeModel> create() {
    return instance;
  }
}
