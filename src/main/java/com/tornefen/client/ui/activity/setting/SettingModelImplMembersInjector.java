/*
 * Sets the userDao and application fields of a SettingModelImpl from providers. injectMembers
 * rejects a null model with NullPointerException, then sets both fields. The static injectUserDao
 * and injectApplication methods each set a single field from the provider they are given, with no
 * null check on the instance. Because the fields are protected and this class is in the same
 * package, it can write them directly.
 */
package com.tornefen.client.ui.activity.setting;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModelImplMembersInjector implements MembersInjector<SettingModelImpl> {
  /**
   * Source of the user DAO written to the model's userDao field.
   */
  private final Provider<UserDaoImpl> userDaoProvider;

  /**
   * Source of the application written to the model's application field, which clearUserData uses
   * to open the token cache.
   */
  private final Provider<CoreApplication> applicationProvider;

  public SettingModelImplMembersInjector(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingModelImpl> create(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {
    return new SettingModelImplMembersInjector(userDaoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SettingModelImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the providers, so the model receives whatever instance the
    // provider hands out at that moment.
    instance.userDao = userDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(SettingModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      SettingModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
