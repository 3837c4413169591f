/*
 * Dagger factory for TradeManagerModel. create always returns the one shared factory instance,
 * while get and newInstance build a new model on each call, since the model has no dependencies to
 * supply.
 */
package com.tornefen.shop.ui.activity.trademanager;

import dagger.internal.Factory;

public final class TradeManagerModelFactory implements Factory<TradeManagerModel> {
  private static final TradeManagerModelFactory INSTANCE = new TradeManagerModelFactory();

  @Override
  public TradeManagerModel get() {
    return newInstance();
  }

  public TradeManagerModel newInstance() {
    return new TradeManagerModel();
  }

  public static Factory<TradeManagerModel> create() {
    return INSTANCE;
  }
}
