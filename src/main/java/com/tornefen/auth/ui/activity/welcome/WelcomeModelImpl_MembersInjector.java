/*
 * Fills the three injected fields of WelcomeModelImpl from Providers. injectMembers sets
 * application, areaDao and userDao together, while the static injectApplication, injectAreaDao and
 * injectUserDao set one field each. Each provider's get is called at injection time, so the
 * provider's own scope decides whether instances are shared. The direct field writes work because
 * the fields are protected and this class is in the same package.
 */
package com.tornefen.auth.ui.activity.welcome;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.AreaDaoImpl;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeModelImpl_MembersInjector implements MembersInjector<WelcomeModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<AreaDaoImpl> areaDaoProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public WelcomeModelImpl_MembersInjector(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    // These null checks run only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<WelcomeModelImpl> create(
      Provider<CoreApplication> applicationProvider,
      Provider<AreaDaoImpl> areaDaoProvider,
      Provider<UserDaoImpl> userDaoProvider) {
    return new WelcomeModelImpl_MembersInjector(
        applicationProvider, areaDaoProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(WelcomeModelImpl instance) {
    // A null model is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each provider once per injection, in the order application, areaDao, userDao.
    instance.application = applicationProvider.get();
    instance.areaDao = areaDaoProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      WelcomeModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAreaDao(
      WelcomeModelImpl instance, Provider<AreaDaoImpl> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }

  public static void injectUserDao(WelcomeModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
