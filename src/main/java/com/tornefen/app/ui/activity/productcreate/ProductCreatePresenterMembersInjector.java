/*
 * Dagger members injector that gives a ProductCreatePresenterImpl its model. It keeps the model
 * provider and passes the presenter and that provider to BasePresenterMembersInjector.injectModel.
 * A null presenter throws NullPointerException, while a null provider is caught only by an assert
 * when assertions are enabled.
 */
package com.tornefen.app.ui.activity.productcreate;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCreatePresenterMembersInjector implements MembersInjector<ProductCreatePresenterImpl> {
  private final Provider<ProductCreateModelImpl> modelProvider;

  public ProductCreatePresenterMembersInjector(Provider<ProductCreateModelImpl> modelProvider) {    
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductCreatePresenterImpl> create(Provider<ProductCreateModelImpl> modelProvider) {  
      return new ProductCreatePresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProductCreatePresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
