/*
 * A Dagger MembersInjector that sets PayPwdModel's protected application field from a
 * CoreApplication provider. injectMembers checks for null first, while the static
 * injectApplication does the same assignment for a given instance without that check.
 */
package com.tornefen.auth.ui.activity.paypwd;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPwdModelMembersInjector implements MembersInjector<PayPwdModel> {
  private final Provider<CoreApplication> applicationProvider;

  public PayPwdModelMembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PayPwdModel> create(Provider<CoreApplication> applicationProvider) {
    return new PayPwdModelMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(PayPwdModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for the application on every injection.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      PayPwdModel instance, Provider<CoreApplication> applicationProvider) {
    // With no null check here, a null instance throws when the field is written.
    instance.application = applicationProvider.get();
  }
}
