/*
 * Builds NearbyManagerModel instances; create returns one shared factory, and each get constructs
 * a new model with no caching.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import dagger.internal.Factory;

public final class NearbyManagerModel_Factory implements Factory<NearbyManagerModel> {
  private static final NearbyManagerModel_Factory INSTANCE = new NearbyManagerModel_Factory();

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
