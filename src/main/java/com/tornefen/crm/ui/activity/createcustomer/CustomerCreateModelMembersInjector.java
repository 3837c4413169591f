/*
 * Fills the application and areaDao fields of CustomerCreateModel from two providers.
 * injectMembers sets both fields, while each static helper sets one. Every injection calls the
 * provider's get(), so whether instances are shared depends on how those providers are scoped.
 */
package com.tornefen.crm.ui.activity.createcustomer;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerCreateModelMembersInjector
implements MembersInjector<CustomerCreateModel> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<AreaDaoImpl> areaDaoProvider;

  public CustomerCreateModelMembersInjector(Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    assert (applicationProvider != null);
    this.applicationProvider = applicationProvider;
    assert (areaDaoProvider != null);
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<CustomerCreateModel> create(Provider<CoreApplication> applicationProvider, Provider<AreaDaoImpl> areaDaoProvider) {
    return new CustomerCreateModelMembersInjector(applicationProvider, areaDaoProvider);
  }

  public void injectMembers(CustomerCreateModel instance) {
    // A null instance fails here with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = this.applicationProvider.get();
    instance.areaDao = this.areaDaoProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check the instance for null; a null instance
   * fails on the field write.
   */
  public static void injectApplication(CustomerCreateModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(CustomerCreateModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
