/*
 * Hands out TrustListModelImpl instances for injection: the one shared factory returned by create
 * builds a new model on every get call.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import dagger.internal.Factory;

public final class TrustListModelImpl_Factory implements Factory<TrustListModelImpl> {
  private static final TrustListModelImpl_Factory INSTANCE = new TrustListModelImpl_Factory();

  @Override
  public TrustListModelImpl get() {
    return new TrustListModelImpl();
  }

  public static Factory<TrustListModelImpl> create() {
    return INSTANCE;
  }
}
