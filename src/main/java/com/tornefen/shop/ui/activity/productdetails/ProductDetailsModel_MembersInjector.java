/*
 * Fills ProductDetailsModel's application field from a provider and asks the provider again on
 * each injection. injectMembers rejects a null model with a NullPointerException, while the static
 * injectApplication does the same assignment without that check.
 */
package com.tornefen.shop.ui.activity.productdetails;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsModel_MembersInjector implements MembersInjector<ProductDetailsModel> {

  private final Provider<CoreApplication> applicationProvider;

  public ProductDetailsModel_MembersInjector(Provider<CoreApplication> applicationProvider) {
    // A null provider fails here when assertions are on, rather than later at injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ProductDetailsModel> create(Provider<CoreApplication> applicationProvider) {
    return new ProductDetailsModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ProductDetailsModel instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(ProductDetailsModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

}
