/*
 * Dagger factory for ProductDetailsPresenter: each get() constructs a new presenter and runs the
 * given members injector on it before returning it, so no presenter is shared between calls.
 */
package com.tornefen.shop.ui.activity.productdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {

  private final MembersInjector<ProductDetailsPresenter> presenterInjector;

  public ProductDetailsPresenter_Factory(MembersInjector<ProductDetailsPresenter> presenterInjector) {
    // With assertions on, a null injector fails here instead of at the first get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public ProductDetailsPresenter get() {
    return MembersInjectors.injectMembers(presenterInjector, new ProductDetailsPresenter());
  }

  public static Factory<ProductDetailsPresenter> create(MembersInjector<ProductDetailsPresenter> presenterInjector) {
    return new ProductDetailsPresenter_Factory(presenterInjector);
  }
}
