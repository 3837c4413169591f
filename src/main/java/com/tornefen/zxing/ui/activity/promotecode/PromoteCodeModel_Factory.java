/*
 * Supplies PromoteCodeModel to Dagger. Because the model has no dependencies, one static factory
 * serves every caller of create().
 */
package com.tornefen.zxing.ui.activity.promotecode;

import dagger.internal.Factory;

/**
 * Stateless singleton factory; every get() returns a new PromoteCodeModel.
 */
public final class PromoteCodeModel_Factory implements Factory<PromoteCodeModel> {
  private static final PromoteCodeModel_Factory INSTANCE = new PromoteCodeModel_Factory();

  @Override
  public PromoteCodeModel get() {
    return new PromoteCodeModel();
  }

  public static Factory<PromoteCodeModel> create() {
    return INSTANCE;
  }
}
