/*
 * Fills the two injected fields of a CustomerDetailsModel, application and areaDao, from the
 * Providers passed in at construction. injectMembers sets both fields on an instance, and the
 * static helpers each set a single field from a Provider supplied by the caller.
 */
package com.tornefen.crm.ui.fragment.customerdetails;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CustomerDetailsModel_MembersInjector implements MembersInjector<CustomerDetailsModel> {
  private final Provider<CoreApplication> coreApplicationProvider;

  private final Provider<AreaDaoImpl> areaDaoImplProvider;

  public CustomerDetailsModel_MembersInjector(
      Provider<CoreApplication> coreApplicationProvider, Provider<AreaDaoImpl> areaDaoImplProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and the NullPointerException appears later, at its first get().
    assert coreApplicationProvider != null;
    this.coreApplicationProvider = coreApplicationProvider;
    assert areaDaoImplProvider != null;
    this.areaDaoImplProvider = areaDaoImplProvider;
  }

  public static MembersInjector<CustomerDetailsModel> create(
      Provider<CoreApplication> coreApplicationProvider, Provider<AreaDaoImpl> areaDaoImplProvider) {
    return new CustomerDetailsModel_MembersInjector(coreApplicationProvider, areaDaoImplProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether models share one CoreApplication or
    // AreaDaoImpl depends on how each provider is scoped.
    instance.application = coreApplicationProvider.get();
    instance.areaDao = areaDaoImplProvider.get();
  }

  public static void injectCoreApplication(
      CustomerDetailsModel instance, Provider<CoreApplication> coreApplicationProvider) {
    instance.application = coreApplicationProvider.get();
  }

  public static void injectAreaDaoImpl(
      CustomerDetailsModel instance, Provider<AreaDaoImpl> areaDaoImplProvider) {
    instance.areaDao = areaDaoImplProvider.get();
  }
}
