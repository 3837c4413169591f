/*
 * Dagger factory that returns a new DiyDetailsModel from each get. create hands out the single
 * shared factory, which holds no state.
 */
package com.tornefen.app.ui.activity.diydetails;

import dagger.internal.Factory;

public final class DiyDetailsModel_Factory
    implements Factory<DiyDetailsModel> {
  private static final DiyDetailsModel_Factory INSTANCE = new DiyDetailsModel_Factory();

  public DiyDetailsModel_Factory() {}

  @Override
  public DiyDetailsModel get() {
    return newInstance();
  }

  public DiyDetailsModel newInstance() {
    return new DiyDetailsModel();
  }

  public static Factory<DiyDetailsModel> create() {
    return INSTANCE;
  }
}
