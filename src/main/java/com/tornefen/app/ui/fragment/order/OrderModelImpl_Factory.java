/*
 * Supplies OrderModelImpl for injection: create returns one shared factory, and each get builds a
 * new model.
 */
package com.tornefen.app.ui.fragment.order;

import dagger.internal.Factory;

public final class OrderModelImpl_Factory implements Factory<OrderModelImpl> {
  private static final OrderModelImpl_Factory INSTANCE = new OrderModelImpl_Factory();

  @Override
  public OrderModelImpl get() {  
    return new OrderModelImpl();
  }

  public static Factory<OrderModelImpl> create() {  
    return INSTANCE;
  }

}
