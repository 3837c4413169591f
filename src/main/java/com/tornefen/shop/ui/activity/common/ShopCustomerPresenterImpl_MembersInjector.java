/*
 * Fills the presenter's model from the model provider by delegating to the base-presenter
 * injector, so the model field is written outside this class.
 */
package com.tornefen.shop.ui.activity.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

/**
 * {@link MembersInjector} for {@link ShopCustomerPresenterImpl}.
 */
public final class ShopCustomerPresenterImpl_MembersInjector implements MembersInjector<ShopCustomerPresenterImpl> {
  private final Provider<ShopCustomerModelImpl> modelProvider;

  public ShopCustomerPresenterImpl_MembersInjector(
      Provider<ShopCustomerModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ShopCustomerPresenterImpl> create(
      Provider<ShopCustomerModelImpl> modelProvider) {
    return new ShopCustomerPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ShopCustomerPresenterImpl instance) {
    // A null presenter is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is the only member this injector sets.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
