/*
 * Dagger factory: create() returns one shared factory, while each get() builds a new
 * LoanFailedModel.
 */
package com.tornefen.app.ui.activity.loanfailed;

import dagger.internal.Factory;

public final class LoanFailedModel_Factory implements Factory<LoanFailedModel> {
  private static final LoanFailedModel_Factory INSTANCE = new LoanFailedModel_Factory();

  @Override
  public LoanFailedModel get() {
    return new LoanFailedModel();
  }

  public static Factory<LoanFailedModel> create() {
    return INSTANCE;
  }
}
