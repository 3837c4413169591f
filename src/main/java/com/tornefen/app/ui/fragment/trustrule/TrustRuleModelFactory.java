/*
 * Dagger factory whose get builds a new TrustRuleModel each time, while create always returns the
 * same shared factory instance.
 */
package com.tornefen.app.ui.fragment.trustrule;

import dagger.internal.Factory;

public final class TrustRuleModelFactory implements Factory<TrustRuleModel> {
  private static final TrustRuleModelFactory INSTANCE = new TrustRuleModelFactory();

  @Override
  public TrustRuleModel get() {
    return createModel();
  }

  public TrustRuleModel createModel() {
    return new TrustRuleModel();
  }

  public static Factory<TrustRuleModel> create() {
    return INSTANCE;
  }
}
