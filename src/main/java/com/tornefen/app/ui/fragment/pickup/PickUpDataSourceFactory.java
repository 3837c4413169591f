/*
 * Hands out a new PickUpDataSource on every get(); the factory holds no state, so one static
 * instance is shared through getInstance.
 */
package com.tornefen.app.ui.fragment.pickup;

import dagger.internal.Factory;

public final class PickUpDataSourceFactory implements Factory<PickUpDataSource> {
  private static final PickUpDataSourceFactory INSTANCE = new PickUpDataSourceFactory();

  @Override
  public PickUpDataSource get() {  
    return new PickUpDataSource();
  }

  public static Factory<PickUpDataSource> getInstance() {  
    return INSTANCE;
  }
}
