/*
 * Fills the injectable fields of ShopCustomerModelImpl from three providers. injectMembers sets
 * all three fields in one pass, while the two static helpers each set a single field from the
 * provider they are given.
 */
package com.tornefen.shop.ui.activity.common;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link MembersInjector} for {@link ShopCustomerModelImpl}.
 */
public final class ShopCustomerModelImpl_MembersInjector implements MembersInjector<ShopCustomerModelImpl> {
  /**
   * Each provider is queried anew on every injection, so the binding's scope decides whether
   * instances are shared.
   */
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<AreaDaoImpl> areaDaoProvider;
  private final Provider<UserDaoImpl> userDaoProvider;

  public ShopCustomerModelImpl_MembersInjector(Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<ShopCustomerModelImpl> create(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    return new ShopCustomerModelImpl_MembersInjector(
        applicationProvider, areaDaoProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(ShopCustomerModelImpl instance) {
    // A null target fails fast with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which works because the target's fields are protected or
    // public and in the same package.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Injects the {@code application} of {@code instance}.
   */
  public static void injectApplication(ShopCustomerModelImpl instance,
      Provider<CoreApplication> applicationProvider) {
    // Sets only application and leaves the other fields untouched.
    instance.application = applicationProvider.get();
  }

  /**
   * Injects the {@code userDao} of {@code instance}.
   */
  public static void injectUserDao(ShopCustomerModelImpl instance,
      Provider<UserDaoImpl> userDaoProvider) {
    // Sets only userDao from the supplied provider.
    instance.userDao = userDaoProvider.get();
  }
}
