/*
 * Dagger factory for LoanModelImpl, shared as one static instance; each get builds a new model,
 * which holds no fields.
 */
package com.tornefen.client.ui.fragment.loan;

import dagger.internal.Factory;

public final class LoanModelFactory implements Factory<LoanModelImpl> {
  private static final LoanModelFactory INSTANCE = new LoanModelFactory();

  @Override
  public LoanModelImpl get() {  
    return createModel();
  }



  public LoanModelImpl createModel() {  
    return new LoanModelImpl();
  }



  public static Factory<LoanModelImpl> create() {  
    return INSTANCE;
  }
}
