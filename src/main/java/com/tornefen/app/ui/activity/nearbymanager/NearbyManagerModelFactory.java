/*
 * Serves NearbyManagerModel objects through one shared factory instance. create returns that
 * single instance, and each get or newInstance call builds a new model.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import dagger.internal.Factory;

public final class NearbyManagerModelFactory implements Factory<NearbyManagerModel> {
  private static final NearbyManagerModelFactory INSTANCE = new NearbyManagerModelFactory();

  @Override
  public NearbyManagerModel get() {
    return newInstance();
  }

  public NearbyManagerModel newInstance() {
    return new NearbyManagerModel();
  }

  public static Factory<NearbyManagerModel> create() {
    return INSTANCE;
  }
}
