/*
 * Fills LoginModel's injected fields, userDao and application, from their providers; injectMembers
 * sets both and rejects null, while each static helper sets one field.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {
  private final Provider<UserDaoImpl> daoProvider;
  private final Provider<CoreApplication> applicationProvider;

  public LoginModelMembersInjector(Provider<UserDaoImpl> daoProvider, Provider<CoreApplication> applicationProvider) {
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoginModel> create(
      Provider<UserDaoImpl> daoProvider,
      Provider<CoreApplication> applicationProvider) {
    return new LoginModelMembersInjector(daoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same DAO or application is shared depends
    // on those providers.
    instance.userDao = daoProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers skip the null check, so a null instance fails on the
   * field assignment with a NullPointerException.
   */
  public static void injectUserDao(LoginModel instance, Provider<UserDaoImpl> daoProvider) {
    instance.userDao = daoProvider.get();
  }

  public static void injectApplication(LoginModel instance,
      Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
