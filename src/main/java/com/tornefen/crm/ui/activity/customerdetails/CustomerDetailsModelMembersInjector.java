/*
 * Sets CustomerDetailsModelImpl.areaDao from a provider, either through an injector instance with
 * injectMembers or through the static injectAreaDao. Each call asks the provider for a value
 * again.
 */
package com.tornefen.crm.ui.activity.customerdetails;

import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailsModelMembersInjector implements MembersInjector<CustomerDetailsModelImpl> {
  private final Provider<AreaDaoImpl> areaDaoProvider;

  public CustomerDetailsModelMembersInjector(Provider<AreaDaoImpl> areaDaoProvider) {
    // The assert runs only when assertions are enabled, so a null provider is not rejected
    // otherwise.
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<CustomerDetailsModelImpl> create(Provider<AreaDaoImpl> areaDaoProvider) {
    return new CustomerDetailsModelMembersInjector(areaDaoProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsModelImpl instance) {
    // A null model fails fast here with a message, before the provider is asked for a DAO.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.areaDao = areaDaoProvider.get();
  }

  public static void injectAreaDao(
      CustomerDetailsModelImpl instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
