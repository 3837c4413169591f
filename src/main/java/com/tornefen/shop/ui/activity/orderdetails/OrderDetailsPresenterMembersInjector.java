/*
 * Supplies the model to an existing presenter by passing the model provider to the shared base
 * presenter injector, after rejecting a null target with a NullPointerException.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPresenterMembersInjector implements MembersInjector<OrderDetailsPresenter> {
   private final Provider<OrderDetailsModel> modelProvider;
 
  public OrderDetailsPresenterMembersInjector(Provider<OrderDetailsModel> modelProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider passes this
    // point.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OrderDetailsPresenter> create(Provider<OrderDetailsModel> modelProvider) {  
      return new OrderDetailsPresenterMembersInjector(modelProvider);
  }

 @Override
 public void injectMembers(OrderDetailsPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
