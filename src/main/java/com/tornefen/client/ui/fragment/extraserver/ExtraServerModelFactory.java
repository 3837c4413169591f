/*
 * Supplies ExtraServerModelImpl instances and returns one shared factory from create, since the
 * factory keeps no state.
 */
package com.tornefen.client.ui.fragment.extraserver;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ExtraServerModelFactory implements Factory<ExtraServerModelImpl> {
  private static final ExtraServerModelFactory INSTANCE = new ExtraServerModelFactory();

  @Override
  public ExtraServerModelImpl get() {
    return newInstance();
  }

  /**
   * Each call builds a fresh model, so get() never reuses an instance.
   */
  public ExtraServerModelImpl newInstance() {
    return new ExtraServerModelImpl();
  }

  public static Factory<ExtraServerModelImpl> create() {
    return INSTANCE;
  }
}
