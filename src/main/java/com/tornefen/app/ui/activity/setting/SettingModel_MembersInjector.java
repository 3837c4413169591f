/*
 * Fills a SettingModel's two injected fields, userDao and application, from their providers.
 * injectMembers rejects a null instance, then sets both fields, calling get once on each provider
 * per injection. The static injectUserDao and injectApplication each set only one field, for
 * callers that need just that one.
 */
package com.tornefen.app.ui.activity.setting;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
  private final Provider<UserDaoImpl> userDaoProvider;

  private final Provider<CoreApplication> applicationProvider;

  public SettingModel_MembersInjector(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {
    // These checks are asserts and run only when assertions are enabled; otherwise a null provider
    // fails later when get is called.
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingModel> create(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {
    return new SettingModel_MembersInjector(userDaoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SettingModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userDao = userDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(
      SettingModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      SettingModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
