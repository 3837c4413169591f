/*
 * Dagger members injector for UserDetailsActivity. It keeps the presenter provider and, on each
 * injectMembers call, hands the activity and that provider to
 * MvpActivityMembersInjector.injectActivityPresenter. A null activity is rejected with a
 * NullPointerException before any injection happens.
 */
package com.tornefen.im.ui.activity.userdetails;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsActivityMembersInjector
    implements MembersInjector<UserDetailsActivity> {
  private final Provider<UserDetailsPresenter> presenterProvider;

  public UserDetailsActivityMembersInjector(
      Provider<UserDetailsPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<UserDetailsPresenter> presenterProvider) {
    return new UserDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared helper sets the presenter field from the provider.
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }

}
