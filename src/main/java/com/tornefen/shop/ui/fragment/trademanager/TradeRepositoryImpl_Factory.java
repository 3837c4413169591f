/*
 * Supplies repositories through one shared factory instance; each get builds a new
 * TradeRepositoryImpl.
 */
package com.tornefen.shop.ui.fragment.trademanager;

import dagger.internal.Factory;

public final class TradeRepositoryImpl_Factory implements Factory<TradeRepositoryImpl> {

  /**
   * The single instance returned by create; it can be reused because the factory has no fields.
   */
  private static final TradeRepositoryImpl_Factory INSTANCE = new TradeRepositoryImpl_Factory();  

  @Override
  public TradeRepositoryImpl get() {  
    return newInstance();
  }

  public TradeRepositoryImpl newInstance() {
    return new TradeRepositoryImpl();
  }

  public static Factory<TradeRepositoryImpl> create() {
    return INSTANCE;
  }
}
