/*
 * Dagger factory for TradeDetailsModelImpl: create() returns one shared factory instance, and each
 * get() builds a new model.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import dagger.internal.Factory;

public final class TradeDetailsModelImpl_Factory implements Factory<TradeDetailsModelImpl> {
  private static final TradeDetailsModelImpl_Factory INSTANCE = new TradeDetailsModelImpl_Factory();

  @Override
  public TradeDetailsModelImpl get() {
    return newModel();
  }

  public TradeDetailsModelImpl newModel() {
    return new TradeDetailsModelImpl();
  }

  public static Factory<TradeDetailsModelImpl> create() {
    return INSTANCE;
  }
}
