/*
 * Fills the two injected fields of ActiveNotifyModel, userDao and application, from Providers,
 * calling get on the matching provider at each injection.
 */
package com.tornefen.im.ui.fragment.activenotify;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveNotifyModelMembersInjector implements MembersInjector<ActiveNotifyModel> {
  private final Provider<UserDaoImpl> userDaoProvider;

  private final Provider<CoreApplication> applicationProvider;

  public ActiveNotifyModelMembersInjector(Provider<UserDaoImpl> userDaoProvider,
                                          Provider<CoreApplication> applicationProvider) {
    // These asserts check only when Java assertions are enabled.
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActiveNotifyModel> create(Provider<UserDaoImpl> userDaoProvider,
                                                          Provider<CoreApplication> applicationProvider) {
    return new ActiveNotifyModelMembersInjector(userDaoProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActiveNotifyModel instance) {
    // Null targets are rejected up front; the static helpers below have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which works because ActiveNotifyModel declares them protected
    // and both classes share a package.
    instance.userDao = userDaoProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only userDao and leaves application untouched.
   */
  public static void injectUserDao(
      ActiveNotifyModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only application and leaves userDao untouched.
   */
  public static void injectApplication(
      ActiveNotifyModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
