/*
 * Supplies HelpModelImpl instances; create returns one shared, stateless factory.
 */
package com.tornefen.client.ui.fragment.help;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class HelpModelFactory implements Factory<HelpModelImpl> {
  private static final HelpModelFactory INSTANCE = new HelpModelFactory();

  @Override
  public HelpModelImpl get() {
    return newInstance();
  }

  /**
   * Each call returns a new model.
   */
  public HelpModelImpl newInstance() {
    return new HelpModelImpl();
  }

  public static Factory<HelpModelImpl> create() {
    return INSTANCE;
  }
}
