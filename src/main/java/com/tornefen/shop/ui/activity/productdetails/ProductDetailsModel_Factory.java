/*
 * Dagger factory for ProductDetailsModel: every get() builds a new model and runs the given
 * members injector on it before returning it.
 */
package com.tornefen.shop.ui.activity.productdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductDetailsModel_Factory implements Factory<ProductDetailsModel> {

  private final MembersInjector<ProductDetailsModel> modelInjector;

  public ProductDetailsModel_Factory(MembersInjector<ProductDetailsModel> modelInjector) {
    assert modelInjector != null;
    this.modelInjector = modelInjector;
  }

  @Override
  public ProductDetailsModel get() {
    // Nothing is cached, so two calls give two separate models.
    return MembersInjectors.injectMembers(modelInjector, new ProductDetailsModel());
  }

  public static Factory<ProductDetailsModel> create(MembersInjector<ProductDetailsModel> modelInjector) {
    return new ProductDetailsModel_Factory(modelInjector);
  }
}
