/*
 * Injects a ProductDetailsPresenter by handing it, together with the model provider, to the shared
 * BasePresenterMembersInjector.injectModel helper.
 */
package com.tornefen.shop.ui.activity.productdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsPresenter_MembersInjector implements MembersInjector<ProductDetailsPresenter> {

  private final Provider<ProductDetailsModel> modelProvider;

  public ProductDetailsPresenter_MembersInjector(Provider<ProductDetailsModel> modelProvider) {
    // A null provider fails here when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductDetailsPresenter> create(Provider<ProductDetailsModel> modelProvider) {
    return new ProductDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProductDetailsPresenter instance) {
    // A null presenter fails at once with a NullPointerException, before the helper is called.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    com.tornefen.shop.base.mvp.BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
