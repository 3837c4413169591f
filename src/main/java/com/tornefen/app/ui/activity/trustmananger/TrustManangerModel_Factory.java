/*
 * Supplies TrustManangerModel objects to the injector: create always returns one shared factory,
 * and its get makes a new model on every call.
 */
package com.tornefen.app.ui.activity.trustmananger;

import dagger.internal.Factory;

public final class TrustManangerModel_Factory implements Factory<TrustManangerModel> {
  @Override
  public TrustManangerModel get() {
    return new TrustManangerModel();
  }

  private static final TrustManangerModel_Factory INSTANCE = new TrustManangerModel_Factory();

  public static Factory<TrustManangerModel> create() {
    return INSTANCE;
  }
}
