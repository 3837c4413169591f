/*
 * Supplies HelpModel instances: get builds a new model on every call, while create returns one
 * shared factory.
 */
package com.tornefen.client.ui.activity.help;

import dagger.internal.Factory;

public final class HelpModelFactory implements Factory<HelpModel> {
  @Override
  public HelpModel get() {  
    return new HelpModel();
  }

  private static final HelpModelFactory INSTANCE = new HelpModelFactory();

  public static Factory<HelpModel> create() {  
    return INSTANCE;  }
}
