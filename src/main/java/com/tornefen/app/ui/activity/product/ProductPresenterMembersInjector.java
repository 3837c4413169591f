/*
 * Injects the model into a ProductPresenter by passing the stored model provider to the shared
 * base presenter helper. ProductPresenterFactory runs it on each new presenter.
 */
package com.tornefen.app.ui.activity.product;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPresenterMembersInjector implements MembersInjector<ProductPresenter> {
  private final Provider<ProductModel> modelProvider;

  public ProductPresenterMembersInjector(Provider<ProductModel> modelProvider) {
    assert modelProvider != null;
    // The assertion runs only when assertions are enabled.
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductPresenter> create(Provider<ProductModel> modelProvider) {
    return new ProductPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProductPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
