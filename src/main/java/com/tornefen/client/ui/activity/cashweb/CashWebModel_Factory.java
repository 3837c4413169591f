/*
 * Dagger factory for CashWebModel; one shared factory instance builds a new model on every get
 * call.
 */
package com.tornefen.client.ui.activity.cashweb;

import dagger.internal.Factory;

public final class CashWebModel_Factory implements Factory<CashWebModel> {
  private static final CashWebModel_Factory INSTANCE = new CashWebModel_Factory();

  @Override
  public CashWebModel get() {
    return new CashWebModel();
  }

  public static Factory<CashWebModel> create() {
    return INSTANCE;
  }
}
