/*
 * Injects LoginActivity's presenter by handing the instance and the LoginPresenter provider to
 * MvpActivityMembersInjector.injectActivity; create wraps the provider and injectMembers rejects a
 * null activity.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Which field receives the presenter is decided inside injectActivity, not here.
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
