/*
 * Sets ProductModel.application from the CoreApplication provider. injectMembers rejects a null
 * instance with NullPointerException, while the static injectApplication sets the same field
 * without that check.
 */
package com.tornefen.shop.ui.activity.createproduct;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModel_MembersInjector implements MembersInjector<ProductModel> {
  private final Provider<CoreApplication> applicationProvider;

  public ProductModel_MembersInjector(Provider<CoreApplication> applicationProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored unchanged.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ProductModel> create(Provider<CoreApplication> applicationProvider) {
    return new ProductModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ProductModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      ProductModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
