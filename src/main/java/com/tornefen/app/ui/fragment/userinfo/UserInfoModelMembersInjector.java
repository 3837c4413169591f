/*
 * Dagger injector that sets UserInfoModel's application and user DAO fields from two providers.
 * injectMembers fills both together; the two static helpers each fill one field, pulling a value
 * from its provider on every call.
 */
package com.tornefen.app.ui.fragment.userinfo;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModelMembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public UserInfoModelMembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    // The asserts only run with assertions enabled; otherwise a null provider shows up later when
    // get is called on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UserInfoModel> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new UserInfoModelMembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
    // A null instance fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the protected fields directly works because this class is in the model's package.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      UserInfoModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(UserInfoModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
