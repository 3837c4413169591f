/*
 * Injects the presenter into the activity by passing the presenter provider to the shared activity
 * injector, after rejecting a null target with a NullPointerException.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivityMembersInjector implements MembersInjector<OrderDetailsActivity> {
   private final Provider<OrderDetailsPresenter> presenterProvider;
 
  public OrderDetailsActivityMembersInjector(Provider<OrderDetailsPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider passes this
    // point.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(Provider<OrderDetailsPresenter> presenterProvider) {  
      return new OrderDetailsActivityMembersInjector(presenterProvider);
  }

 @Override
 public void injectMembers(OrderDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

}
