/*
 * Fills TrustStepModelImpl's two injected fields from providers. injectMembers sets both fields,
 * while the static injectApplication and injectUserDao each set one field from a provider passed
 * in. The fields can be written directly because they are protected and this class is in the same
 * package.
 */
package com.tornefen.app.ui.activity.truststep;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustStepModelImpl_MembersInjector implements MembersInjector<TrustStepModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserDaoImpl> userDaoProvider;

  public TrustStepModelImpl_MembersInjector(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<TrustStepModelImpl> create(
      Provider<CoreApplication> applicationProvider, Provider<UserDaoImpl> userDaoProvider) {
    return new TrustStepModelImpl_MembersInjector(applicationProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(TrustStepModelImpl instance) {
    // A null model fails with a NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectApplication(
      TrustStepModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectUserDao(
      TrustStepModelImpl instance, Provider<UserDaoImpl> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}
