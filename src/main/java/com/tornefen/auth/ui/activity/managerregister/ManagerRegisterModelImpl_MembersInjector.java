/*
 * Sets the two injected fields of ManagerRegisterModelImpl from their providers. The fields are
 * protected and this class is in the same package, so it can assign them directly. injectMembers
 * sets both fields at once, while the static injectUserDao and injectApplication each set one
 * field from the provider they are given.
 */
package com.tornefen.auth.ui.activity.managerregister;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerRegisterModelImpl_MembersInjector
    implements MembersInjector<ManagerRegisterModelImpl> {
  private final Provider<UserDaoImpl> userDaoProvider;

  private final Provider<CoreApplication> applicationProvider;

  public ManagerRegisterModelImpl_MembersInjector(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {  
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ManagerRegisterModelImpl> create(
      Provider<UserDaoImpl> userDaoProvider, Provider<CoreApplication> applicationProvider) {  
      return new ManagerRegisterModelImpl_MembersInjector(userDaoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ManagerRegisterModelImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.userDao = userDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(
      ManagerRegisterModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      ManagerRegisterModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
