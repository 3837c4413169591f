/*
 * Lets Dagger fill a ProductDetailsActivity: it keeps a presenter provider and, on each injection,
 * passes the activity and that provider to the shared MvpActivityMembersInjector helper.
 */
package com.tornefen.shop.ui.activity.productdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivityMembersInjector implements MembersInjector<ProductDetailsActivity> {

  private final Provider<ProductDetailsPresenter> presenterProvider;

  public ProductDetailsActivityMembersInjector(Provider<ProductDetailsPresenter> presenterProvider) {
    // The provider is required; with assertions enabled, a null one fails here rather than at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(Provider<ProductDetailsPresenter> presenterProvider) {
    return new ProductDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // A null target is rejected before the helper sees it.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    com.tornefen.shop.base.MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
