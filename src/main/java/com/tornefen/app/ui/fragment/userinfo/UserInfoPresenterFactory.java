/*
 * Dagger factory that creates a new UserInfoPresenter on each get call, runs the given members
 * injector on it to set its model and application, and returns it.
 */
package com.tornefen.app.ui.fragment.userinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> presenterInjector;

  public UserInfoPresenterFactory(MembersInjector<UserInfoPresenter> presenterInjector) {
    // The assert only checks when assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(presenterInjector, new UserInfoPresenter());
  }

  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> presenterInjector) {
    return new UserInfoPresenterFactory(presenterInjector);
  }
}
