/*
 * Fills a CreateOrderRepository's injected fields from two providers. injectMembers sets
 * application and areaDao together, and the static helpers set one field each. Each call asks its
 * provider again, so whether instances are shared depends on the provider.
 */
package com.tornefen.crm.ui.activity.createorder;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderRepositoryMembersInjector implements MembersInjector<CreateOrderRepository> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<AreaDaoImpl> areaDaoProvider;

  public CreateOrderRepositoryMembersInjector(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at its first get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<CreateOrderRepository> create(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider) {
    return new CreateOrderRepositoryMembersInjector(applicationProvider, areaDaoProvider);
  }

  @Override
  public void injectMembers(CreateOrderRepository instance) {
    // Fails early with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  /**
   * Unlike injectMembers, the helpers do not check the instance, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectApplication(
      CreateOrderRepository instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(
      CreateOrderRepository instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }

  
}
