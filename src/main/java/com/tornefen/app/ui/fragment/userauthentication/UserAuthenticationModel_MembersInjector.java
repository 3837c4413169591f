/*
 * Dagger members injector that fills UserAuthenticationModel's application and userDao fields from
 * their providers. injectFields sets both, while each of the two static helpers sets one field.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAuthenticationModel_MembersInjector
    implements MembersInjector<UserAuthenticationModel> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<UserDaoImpl> userDaoProvider;

  public UserAuthenticationModel_MembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    // Each assert only fires when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on first use.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UserAuthenticationModel> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new UserAuthenticationModel_MembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(UserAuthenticationModel instance) {
    injectFields(instance);
  }

  public void injectFields(UserAuthenticationModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so application and userDao must stay non-private and this
    // injector must stay in the model's package.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only the application field, calling its provider once; userDao is left unchanged.
   */
  public static void injectApplication(
      UserAuthenticationModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(
      UserAuthenticationModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
