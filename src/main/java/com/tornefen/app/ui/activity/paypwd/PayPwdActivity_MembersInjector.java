/*
 * Gives a PayPwdActivity its presenter by passing the activity and a presenter provider to a
 * shared helper for MVP activities. The static create method builds the injector from that
 * provider.
 */
package com.tornefen.app.ui.activity.paypwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPwdActivity_MembersInjector implements MembersInjector<PayPwdActivity> {
  private final Provider<PayPwdPresenter> presenterProvider;

  public PayPwdActivity_MembersInjector(Provider<PayPwdPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayPwdActivity> create(
      Provider<PayPwdPresenter> presenterProvider) {
    return new PayPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayPwdActivity instance) {
    // A null activity fails at once with a NullPointerException rather than reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.tornefen.app.base.MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
