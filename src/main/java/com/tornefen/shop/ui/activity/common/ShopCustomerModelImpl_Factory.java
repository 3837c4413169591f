/*
 * Supplies ShopCustomerModelImpl instances: get builds one with the no-argument constructor and
 * runs the members injector on it, so the application and DAO fields are set before the caller
 * receives it.
 */
package com.tornefen.shop.ui.activity.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory for {@link ShopCustomerModelImpl}.
 */
public final class ShopCustomerModelImpl_Factory implements Factory<ShopCustomerModelImpl> {
  private final MembersInjector<ShopCustomerModelImpl> membersInjector;

  public ShopCustomerModelImpl_Factory(MembersInjector<ShopCustomerModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ShopCustomerModelImpl get() {
    // Returns a fresh instance per call; nothing is cached.
    return MembersInjectors.injectMembers(membersInjector, new ShopCustomerModelImpl());
  }

  public static Factory<ShopCustomerModelImpl> create(
      MembersInjector<ShopCustomerModelImpl> membersInjector) {
    return new ShopCustomerModelImpl_Factory(membersInjector);
  }
}
