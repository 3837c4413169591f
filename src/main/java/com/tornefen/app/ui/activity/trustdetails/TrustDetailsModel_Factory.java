/*
 * Supplies TrustDetailsModel objects to the injector: create always returns one shared factory,
 * and its get makes a new model on every call.
 */
package com.tornefen.app.ui.activity.trustdetails;

import dagger.internal.Factory;

public final class TrustDetailsModel_Factory implements Factory<TrustDetailsModel> {
  @Override
  public TrustDetailsModel get() {
    return new TrustDetailsModel();
  }

  private static final TrustDetailsModel_Factory INSTANCE = new TrustDetailsModel_Factory();

  public static Factory<TrustDetailsModel> create() {
    return INSTANCE;
  }
}
