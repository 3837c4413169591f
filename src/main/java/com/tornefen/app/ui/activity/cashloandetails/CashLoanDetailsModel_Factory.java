/*
 * Dagger factory for the model. One shared factory instance hands out a new model on every get,
 * since the model has no dependencies.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import dagger.internal.Factory;

public final class CashLoanDetailsModel_Factory implements Factory<CashLoanDetailsModel> {
  private static final CashLoanDetailsModel_Factory INSTANCE = new CashLoanDetailsModel_Factory();

  @Override
  public CashLoanDetailsModel get() {  
    return createModel();
  }
  
  public  CashLoanDetailsModel createModel() {
  	return new CashLoanDetailsModel();
  }


  public static Factory<CashLoanDetailsModel> create() {
    return INSTANCE;
  }

}
