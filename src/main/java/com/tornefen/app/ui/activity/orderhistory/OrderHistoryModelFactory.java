/*
 * Serves OrderHistoryModel objects through one shared factory instance. create returns that single
 * instance, and each get or newInstance call builds a new model.
 */
package com.tornefen.app.ui.activity.orderhistory;

import dagger.internal.Factory;

public final class OrderHistoryModelFactory implements Factory<OrderHistoryModel> {
  private static final OrderHistoryModelFactory INSTANCE = new OrderHistoryModelFactory();

  @Override
  public OrderHistoryModel get() {
    return newInstance();
  }

  public OrderHistoryModel newInstance() {
    return new OrderHistoryModel();
  }

  public static Factory<OrderHistoryModel> create() {
    return INSTANCE;
  }
}
