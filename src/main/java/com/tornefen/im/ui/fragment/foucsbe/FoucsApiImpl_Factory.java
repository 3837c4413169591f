/*
 * Supplies FoucsApiImpl objects for injection; get builds a new, dependency-free FoucsApiImpl each
 * time.
 */
package com.tornefen.im.ui.fragment.foucsbe;

import dagger.internal.Factory;

public final class FoucsApiImpl_Factory implements Factory<FoucsApiImpl> {
  /**
   * The factory holds no state, so one shared instance serves every create call.
   */
  private static final FoucsApiImpl_Factory INSTANCE = new FoucsApiImpl_Factory();

  @Override
  public FoucsApiImpl get() {
    return new FoucsApiImpl();
  }

  public static Factory<FoucsApiImpl> create() {
    return INSTANCE;
  }
}
