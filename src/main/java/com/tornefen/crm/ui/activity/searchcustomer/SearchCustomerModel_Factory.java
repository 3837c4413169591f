/*
 * Supplies search models for injection. create always returns the one shared factory, while each
 * get builds a new model.
 */
package com.tornefen.crm.ui.activity.searchcustomer;

import dagger.internal.Factory;

public final class SearchCustomerModel_Factory implements Factory<SearchCustomerModel> {
  private static final SearchCustomerModel_Factory INSTANCE = new SearchCustomerModel_Factory();

  @Override
  public SearchCustomerModel get() {
    return new SearchCustomerModel();
  }

  public static Factory<SearchCustomerModel> create() {
    return INSTANCE;
  }
}
