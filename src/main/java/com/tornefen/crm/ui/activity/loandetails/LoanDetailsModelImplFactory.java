/*
 * Supplies LoanDetailsModelImpl for injection: create hands out one shared factory, while get and
 * newInstance build a new model on every call.
 */
package com.tornefen.crm.ui.activity.loandetails;

import dagger.internal.Factory;

public final class LoanDetailsModelImplFactory implements Factory<LoanDetailsModelImpl> {
  private static final LoanDetailsModelImplFactory INSTANCE = new LoanDetailsModelImplFactory();

  @Override
  public LoanDetailsModelImpl get() {
    return newInstance();
  }

  public LoanDetailsModelImpl newInstance() {
    return new LoanDetailsModelImpl();
  }

  public static Factory<LoanDetailsModelImpl> create() {
    return INSTANCE;
  }
}
