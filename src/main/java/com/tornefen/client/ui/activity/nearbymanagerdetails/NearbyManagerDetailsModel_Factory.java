/*
 * Builds NearbyManagerDetailsModel objects; create returns one shared, stateless factory, and each
 * get makes a new model, so nothing is cached.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import dagger.internal.Factory;

public final class NearbyManagerDetailsModel_Factory implements Factory<NearbyManagerDetailsModel> {
  private static final NearbyManagerDetailsModel_Factory INSTANCE = new NearbyManagerDetailsModel_Factory();

  @Override
  public NearbyManagerDetailsModel get() {
    return newInstance();
  }

  public NearbyManagerDetailsModel newInstance() {
    return new NearbyManagerDetailsModel();
  }

  public static Factory<NearbyManagerDetailsModel> create() {
    return INSTANCE;
  }
}
