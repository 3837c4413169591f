/*
 * Sets the model of a CreateProductPresenter from the ProductModel provider through
 * BasePresenterMembersInjector.injectModel; a null instance throws NullPointerException first.
 */
package com.tornefen.shop.ui.activity.createproduct;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProductPresenter_MembersInjector implements MembersInjector<CreateProductPresenter> {
  private final Provider<ProductModel> modelProvider;

  public CreateProductPresenter_MembersInjector(Provider<ProductModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CreateProductPresenter> create(Provider<ProductModel> modelProvider) {
    return new CreateProductPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CreateProductPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
