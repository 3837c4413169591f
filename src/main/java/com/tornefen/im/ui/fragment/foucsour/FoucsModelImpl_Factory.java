/*
 * Dagger factory for FoucsModelImpl: one shared factory instance, whose get() builds a fresh model
 * on every call.
 */
package com.tornefen.im.ui.fragment.foucsour;

import dagger.internal.Factory;

public final class FoucsModelImpl_Factory implements Factory<FoucsModelImpl> {
  private static final FoucsModelImpl_Factory INSTANCE = new FoucsModelImpl_Factory();

  @Override
  public FoucsModelImpl get() {
    return new FoucsModelImpl();
  }

  public static Factory<FoucsModelImpl> create() {
    return INSTANCE;
  }
}
