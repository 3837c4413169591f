/*
 * Dagger factory whose create returns one shared instance, while get builds a new model on every
 * call.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import dagger.internal.Factory;

public final class OrderDetailsModelFactory implements Factory<OrderDetailsModel> {
  private static final OrderDetailsModelFactory INSTANCE =
		   new OrderDetailsModelFactory();

  @Override
  public OrderDetailsModel get() {  
    return newModel();
  }

  
  public  OrderDetailsModel newModel() {  
    return new OrderDetailsModel();
  }

  
  public static Factory<OrderDetailsModel> create() {  
    return INSTANCE;
  }
}
