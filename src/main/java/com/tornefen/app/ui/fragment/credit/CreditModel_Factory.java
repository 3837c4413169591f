/*
 * Supplies credit models. A single shared factory builds a new CreditModel on each get().
 */
package com.tornefen.app.ui.fragment.credit;

import dagger.internal.Factory;

public final class CreditModel_Factory implements Factory<CreditModel> {
  /**
   * The factory is shared, but each get() returns a new model.
   */
  private static final CreditModel_Factory instance = new CreditModel_Factory();

  @Override
  public CreditModel get() {
    return newInstance();
  }

  public CreditModel newInstance() {
    return new CreditModel();
  }

  public static Factory<CreditModel> getInstance() {
    return instance;
  }
}
