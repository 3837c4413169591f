/*
 * A Dagger MembersInjector for PayPwdActivity. It keeps a PayPwdPresenter provider and, for each
 * activity passed in, hands both to MvpActivityMembersInjector.injectActivity.
 */
package com.tornefen.auth.ui.activity.paypwd;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPwdActivityMembersInjector implements MembersInjector<PayPwdActivity> {
  private final Provider<PayPwdPresenter> presenterProvider;

  public PayPwdActivityMembersInjector(Provider<PayPwdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayPwdActivity> create(
      Provider<PayPwdPresenter> presenterProvider) {
    return new PayPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayPwdActivity instance) {
    // Rejects a null activity with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared activity helper receives the provider itself, not a built presenter.
    MvpActivityMembersInjector.injectActivity(instance, presenterProvider);
  }
}
