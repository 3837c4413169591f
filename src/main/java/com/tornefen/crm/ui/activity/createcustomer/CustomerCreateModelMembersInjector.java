package com.tornefen.crm.ui.activity.createcustomer;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the application and areaDao fields on an existing CustomerCreateModel from their providers.
 */
public final class CustomerCreateModelMembersInjector
implements MembersInjector<CustomerCreateModel> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<AreaDaoImpl> areaDaoProvider;

  public CustomerCreateModelMembersInjector(Provider<CoreApplication> paramProvider, Provider<AreaDaoImpl> paramProvider1) {
    // The asserts run only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert (paramProvider != null);
    this.applicationProvider = paramProvider;
    assert (paramProvider1 != null);
    this.areaDaoProvider = paramProvider1;
  }

  public static MembersInjector<CustomerCreateModel> create(Provider<CoreApplication> paramProvider, Provider<AreaDaoImpl> paramProvider1) {
    return new CustomerCreateModelMembersInjector(paramProvider, paramProvider1);
  }

  public void injectMembers(CustomerCreateModel paramCustomerCreateModel) {
    if (paramCustomerCreateModel == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new instance is taken from each provider on every injection, so scoping is up to the
    // providers.
    paramCustomerCreateModel.application = this.applicationProvider.get();
    paramCustomerCreateModel.areaDao = this.areaDaoProvider.get();
  }

  /**
   * These static helpers set a single field and skip the null check that injectMembers makes.
   */
  public static void injectApplication(CustomerCreateModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(CustomerCreateModel instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
