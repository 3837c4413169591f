/*
 * Factory for CustomerDetailsMoreModel. create returns one shared factory instance, while get
 * builds a new model on each call.
 */
package com.tornefen.crm.ui.fragment.customerdetailsmore;

import dagger.internal.Factory;

public final class CustomerDetailsMoreModel_Factory implements Factory<CustomerDetailsMoreModel> {
  private static final CustomerDetailsMoreModel_Factory INSTANCE = new CustomerDetailsMoreModel_Factory();

  @Override
  public CustomerDetailsMoreModel get() {  
    return new CustomerDetailsMoreModel();
  }

  public static Factory<CustomerDetailsMoreModel> create() {  
    return INSTANCE;
  }
}
