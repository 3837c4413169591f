/*
 * Dagger factory that builds a new presenter on every get and runs the members injector on it, so
 * the model is in place before the presenter is returned.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsPresenter> {
  private final MembersInjector<OrderDetailsPresenter> membersInjector;

  public OrderDetailsPresenterFactory(
	      MembersInjector<OrderDetailsPresenter> membersInjector) {  
    // The assert runs only when assertions are enabled; otherwise a null injector passes this
    // point.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OrderDetailsPresenter get() {  
    return newPresenter();
  }

  
  public  OrderDetailsPresenter newPresenter() {  
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailsPresenter());
  }

  public static Factory<OrderDetailsPresenter> create(
	      MembersInjector<OrderDetailsPresenter> membersInjector) {  
      return new OrderDetailsPresenterFactory(membersInjector);
  }
}
