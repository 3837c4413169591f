/*
 * Fills the two @Inject fields of UserModifyModel, the application and the user DAO. It pulls a
 * value from each Provider every time it injects, so scoping depends on the providers.
 */
package com.tornefen.app.ui.fragment.usermodify;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModifyModel_MembersInjector implements MembersInjector<UserModifyModel> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  /**
   * The assert checks run only when Java assertions are enabled.
   */
  public UserModifyModel_MembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UserModifyModel> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new UserModifyModel_MembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(UserModifyModel instance) {
    // Throws on a null target before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set together, so a model built through get() is ready for loadLocalUser,
    // which needs both.
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only one field. A caller using the two static helpers must call both to get the same
   * result as injectMembers.
   */
  public static void injectApplication(
      UserModifyModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(UserModifyModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
