/*
 * Dagger factory that returns a new TargetDetailsModel on every get, exposed through one shared
 * factory instance.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import dagger.internal.Factory;

public final class TargetDetailsModel_Factory implements Factory<TargetDetailsModel> {
  private static final TargetDetailsModel_Factory INSTANCE = new TargetDetailsModel_Factory();

  @Override
  public TargetDetailsModel get() {
    return new TargetDetailsModel();
  }

  public static Factory<TargetDetailsModel> create() {
    return INSTANCE;
  }
}
