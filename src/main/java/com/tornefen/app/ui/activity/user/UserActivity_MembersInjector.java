/*
 * Injects a UserActivity. injectMembers hands the activity and its UserPresenter provider to the
 * shared MVP activity helper, which sets the fields.
 */
package com.tornefen.app.ui.activity.user;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {

  /**
   * Static entry point that wraps the given provider in a new injector.
   */
  public static MembersInjector<UserActivity> create(Provider<UserPresenter> presenterProvider) {
    return new UserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // A null activity is rejected before the shared helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

  public UserActivity_MembersInjector(
      Provider<UserPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final Provider<UserPresenter> presenterProvider;
}
