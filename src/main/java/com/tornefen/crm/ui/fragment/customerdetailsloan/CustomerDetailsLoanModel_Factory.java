/*
 * Factory for CustomerDetailsLoanModel. create returns one shared factory instance, while get
 * builds a new model on each call.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

import dagger.internal.Factory;

public final class CustomerDetailsLoanModel_Factory implements Factory<CustomerDetailsLoanModel> {
  private static final CustomerDetailsLoanModel_Factory INSTANCE = new CustomerDetailsLoanModel_Factory();

  @Override
  public CustomerDetailsLoanModel get() {  
    return new CustomerDetailsLoanModel();
  }

  public static Factory<CustomerDetailsLoanModel> create() {  
    return INSTANCE;
  }
}
