/*
 * Dagger factory whose get builds a new ThrowLoanModel each time, while create always returns the
 * same shared factory instance.
 */
package com.tornefen.app.ui.fragment.throwloan;

import dagger.internal.Factory;

public final class ThrowLoanModelFactory implements Factory<ThrowLoanModel> {
  private static final ThrowLoanModelFactory INSTANCE = new ThrowLoanModelFactory();

  @Override
  public ThrowLoanModel get() {
    return createModel();
  }

  public ThrowLoanModel createModel() {
    return new ThrowLoanModel();
  }

  public static Factory<ThrowLoanModel> create() {
    return INSTANCE;
  }
}
