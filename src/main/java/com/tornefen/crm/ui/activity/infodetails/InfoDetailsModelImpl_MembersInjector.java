/*
 * Fills the two injected fields of an InfoDetailsModelImpl from providers held since construction.
 * injectMembers sets both fields at once and rejects a null model, while the static helpers each
 * set one field from a provider passed in.
 */
package com.tornefen.crm.ui.activity.infodetails;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailsModelImpl_MembersInjector implements MembersInjector<InfoDetailsModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  public InfoDetailsModelImpl_MembersInjector(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<InfoDetailsModelImpl> create(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider) {
    return new InfoDetailsModelImpl_MembersInjector(applicationProvider, areaDaoProvider);
  }

  @Override
  public void injectMembers(InfoDetailsModelImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the application and dao are shared instances
    // depends on how they are bound.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  /**
   * Sets only the application field and leaves the dao as it was.
   */
  public static void injectApplication(InfoDetailsModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(InfoDetailsModelImpl instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
