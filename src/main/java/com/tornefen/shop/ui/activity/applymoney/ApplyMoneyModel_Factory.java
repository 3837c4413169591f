/*
 * Hands out a new ApplyMoneyModel on every get call, while create always returns the single shared
 * factory instance.
 */
package com.tornefen.shop.ui.activity.applymoney;

import dagger.internal.Factory;

public final class ApplyMoneyModel_Factory implements Factory<ApplyMoneyModel> {
  private static final ApplyMoneyModel_Factory INSTANCE = new ApplyMoneyModel_Factory();

  @Override
  public ApplyMoneyModel get() {  
    return new ApplyMoneyModel();
  }

  public static Factory<ApplyMoneyModel> create() {  
    return INSTANCE;
  }
}
