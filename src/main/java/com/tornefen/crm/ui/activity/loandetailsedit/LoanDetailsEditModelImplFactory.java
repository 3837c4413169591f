/*
 * Supplies LoanDetailsEditModelImpl for injection: create returns the single shared factory, and
 * get or newInstance build a fresh model each time.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import dagger.internal.Factory;

public final class LoanDetailsEditModelImplFactory implements Factory<LoanDetailsEditModelImpl> {
  private static final LoanDetailsEditModelImplFactory INSTANCE = new LoanDetailsEditModelImplFactory();

  @Override
  public LoanDetailsEditModelImpl get() {
    return newInstance();
  }

  public LoanDetailsEditModelImpl newInstance() {
    return new LoanDetailsEditModelImpl();
  }

  public static Factory<LoanDetailsEditModelImpl> create() {
    return INSTANCE;
  }
}
