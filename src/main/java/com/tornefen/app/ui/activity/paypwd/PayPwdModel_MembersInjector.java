/*
 * Fills PayPwdModel's two injected fields from providers. injectMembers sets both in one call,
 * while the static injectApplication and injectUserDao methods set one field each. Every call asks
 * its provider again, so whether the same object is reused depends on that provider.
 */
package com.tornefen.app.ui.activity.paypwd;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPwdModel_MembersInjector implements MembersInjector<PayPwdModel> {
  private final Provider<CoreApplication> applicationProvider;
  private final Provider<UserDaoImpl> userDaoProvider;

  public PayPwdModel_MembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {  
    // The asserts only run when assertions are enabled; otherwise a null provider fails later, on
    // its first get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<PayPwdModel> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new PayPwdModel_MembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(PayPwdModel instance) {
    // A null model is rejected at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      PayPwdModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(
      PayPwdModel instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
