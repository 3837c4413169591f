/*
 * Dagger factory that hands out one shared static instance from create(), while get() builds a new
 * dependency-free SelectCustomerModel on every call.
 */
package com.tornefen.crm.ui.activity.selectcustomer;

import dagger.internal.Factory;

public final class SelectCustomerModelFactory implements Factory<SelectCustomerModel> {
  private static final SelectCustomerModelFactory INSTANCE = new SelectCustomerModelFactory();

  @Override
  public SelectCustomerModel get() {
    return createModel();
  }

  public SelectCustomerModel createModel() {
    return new SelectCustomerModel();
  }

  public static Factory<SelectCustomerModel> create() {
    return INSTANCE;
  }
}
