/*
 * Fills SettingModel's userDao and application fields for Dagger. The constructor stores one
 * provider for each. injectMembers sets both fields on a given model, and the two static helpers
 * set one field each from a provider passed in.
 */
package com.tornefen.auth.ui.activity.setting;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
  private final Provider<UserDaoImpl> userDaoProvider;

  private final Provider<CoreApplication> applicationProvider;

  public SettingModel_MembersInjector(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {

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
    // Each injection asks the providers again. Whether that yields shared or fresh objects depends
    // on how the providers are scoped.
    instance.userDao = userDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only userDao, leaving application as it was.
   */
  public static void injectUserDao(
      SettingModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only application, leaving userDao as it was.
   */
  public static void injectApplication(
      SettingModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
