/*
 * Supplies ServiceCenterModel instances: create returns one shared factory, and each get call
 * constructs a new model with its no-argument constructor.
 */
package com.tornefen.app.ui.activity.servicecenter;

import dagger.internal.Factory;

public final class ServiceCenterModel_Factory implements Factory<ServiceCenterModel> {
  private static final ServiceCenterModel_Factory INSTANCE = new ServiceCenterModel_Factory();

  @Override
  public ServiceCenterModel get() {
    return new ServiceCenterModel();
  }

  public static Factory<ServiceCenterModel> create() {
    return INSTANCE;
  }
}
