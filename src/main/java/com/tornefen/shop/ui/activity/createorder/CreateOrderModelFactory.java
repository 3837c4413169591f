/*
 * Builds CreateOrderModel instances for Dagger. Each get() creates a new model with the empty
 * constructor, then passes it to the members injector, which fills its injected fields before the
 * model is returned.
 */
package com.tornefen.shop.ui.activity.createorder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A factory for {@link CreateOrderModel} instances.
 */
public final class CreateOrderModelFactory implements Factory<CreateOrderModel> {
  private final MembersInjector<CreateOrderModel> modelProvider;

  public CreateOrderModelFactory(MembersInjector<CreateOrderModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateOrderModel get() {
    return newInstance();
  }

  public CreateOrderModel newInstance() {
    // The fields are set only after construction, so the constructor cannot use them.
    return MembersInjectors.injectMembers(modelProvider, new CreateOrderModel());
  }

  public static Factory<CreateOrderModel> create(MembersInjector<CreateOrderModel> modelProvider) {
    return new CreateOrderModelFactory(modelProvider);
  }
}
