/*
 * Supplies CustomerListModel through one shared factory instance, and each get() call builds a new
 * model.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import dagger.internal.Factory;

public final class CustomerListModel_Factory implements Factory<CustomerListModel> {
  private static final CustomerListModel_Factory INSTANCE = new CustomerListModel_Factory();

  @Override
  public CustomerListModel get() {
    return new CustomerListModel();
  }

  public static Factory<CustomerListModel> create() {
    return INSTANCE;
  }
}
