/*
 * Fills the injected fields of a CreateOrderModel from two Providers that are kept from
 * construction. injectMembers and injectFields set both the application and the area DAO, and they
 * pull a fresh value from each Provider on every call. The two static helpers each set one field
 * from a Provider passed in by the caller.
 */
package com.tornefen.shop.ui.activity.createorder;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CreateOrderModel}.
 */
public final class CreateOrderModelMembersInjector implements MembersInjector<CreateOrderModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  public CreateOrderModelMembersInjector(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  @Override
  public void injectMembers(CreateOrderModel instance) {
    injectFields(instance);
  }

  public static MembersInjector<CreateOrderModel> create(
      Provider<CoreApplication> applicationProvider, 
      Provider<AreaDaoImpl> areaDaoProvider) {
    return new CreateOrderModelMembersInjector(applicationProvider, areaDaoProvider);
  }

  public void injectFields(CreateOrderModel instance) {
    // A null model fails here with a NullPointerException before either Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  /**
   * Unlike injectFields, these helpers do not check for a null instance. A null instance fails
   * only at the field assignment, after the Provider's get() has already run.
   */
  public static void injectApplication(
      CreateOrderModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(CreateOrderModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
