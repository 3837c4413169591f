/*
 * Builds a ProductModel with the no-argument constructor and runs the members injector on it, so
 * each get() returns a new model with its application set.
 */
package com.tornefen.shop.ui.activity.createproduct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductModel_Factory implements Factory<ProductModel> {
  private final MembersInjector<ProductModel> provider;

  public ProductModel_Factory(MembersInjector<ProductModel> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ProductModel get() {
    return MembersInjectors.injectMembers(provider, new ProductModel());
  }

  public static Factory<ProductModel> create(MembersInjector<ProductModel> provider) {
    return new ProductModel_Factory(provider);
  }
}
