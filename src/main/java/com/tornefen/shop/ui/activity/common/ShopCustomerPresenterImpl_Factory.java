/*
 * Supplies ShopCustomerPresenterImpl instances: get constructs a new presenter and runs its
 * members injector, which sets the model, before returning it.
 */
package com.tornefen.shop.ui.activity.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for {@link ShopCustomerPresenterImpl}.
 */
public final class ShopCustomerPresenterImpl_Factory implements Factory<ShopCustomerPresenterImpl> {
  private final MembersInjector<ShopCustomerPresenterImpl> membersInjector;

  public ShopCustomerPresenterImpl_Factory(
      MembersInjector<ShopCustomerPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShopCustomerPresenterImpl get() {
    // The constructor runs first, so the share event exists before the model is injected; each
    // call returns a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new ShopCustomerPresenterImpl());
  }

  public static Factory<ShopCustomerPresenterImpl> create(
      MembersInjector<ShopCustomerPresenterImpl> membersInjector) {
    return new ShopCustomerPresenterImpl_Factory(membersInjector);
  }
}
