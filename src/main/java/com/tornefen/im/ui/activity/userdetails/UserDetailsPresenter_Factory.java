/*
 * Dagger factory for UserDetailsPresenter. Each get() builds a new presenter and runs
 * presenterInjector on it before returning it. As a result, the model field is already set when
 * the activity receives the presenter.
 */
package com.tornefen.im.ui.activity.userdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  private final MembersInjector<UserDetailsPresenter> presenterInjector;

  public UserDetailsPresenter_Factory(MembersInjector<UserDetailsPresenter> presenterInjector) {
    // This check runs only when Java assertions are enabled.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public UserDetailsPresenter get() {
    return newInstance();
  }

  public UserDetailsPresenter newInstance() {
    // injectMembers applies the injector to the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(presenterInjector, new UserDetailsPresenter());
  }

  public static Factory<UserDetailsPresenter> create(MembersInjector<UserDetailsPresenter> presenterInjector) {
    return new UserDetailsPresenter_Factory(presenterInjector);
  }
}
