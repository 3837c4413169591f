/*
 * Fills a presenter's model from a Provider by passing the work to BasePresenterMembersInjector;
 * ProductManagerPresenter_Factory applies this right after construction.
 */
package com.tornefen.shop.ui.activity.productmanager;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

public final class ProductManagerPresenter_MembersInjector implements MembersInjector {
  private final Provider<ProductManagerModel> modelProvider;

  public ProductManagerPresenter_MembersInjector(Provider<ProductManagerModel> modelProvider) {
    // The assert only runs when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductManagerPresenter> create(Provider<ProductManagerModel> modelProvider) {
    return new ProductManagerPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a ProductManagerPresenter fails here with a ClassCastException.
    injectPresenter((ProductManagerPresenter) instance);
  }

  public void injectPresenter(ProductManagerPresenter instance) {
    // A null target fails before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
