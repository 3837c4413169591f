/*
 * Gives a ResetPwdActivity its presenter from the supplied provider by handing both to the shared
 * MvpActivityMembersInjector helper. A null activity is rejected with a NullPointerException.
 */
package com.tornefen.app.ui.activity.resetpwd;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivityMembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<ResetPwdPresenterImpl> presenterProvider;

  public ResetPwdActivityMembersInjector(Provider<ResetPwdPresenterImpl> presenterProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<ResetPwdPresenterImpl> presenterProvider) {
    return new ResetPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
