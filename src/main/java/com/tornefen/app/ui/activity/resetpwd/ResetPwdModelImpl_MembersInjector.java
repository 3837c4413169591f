/*
 * Assigns the provided CoreApplication to a ResetPwdModelImpl's protected application field. The
 * model needs that field to read its cached encryption key. Direct field access works because both
 * classes share a package.
 */
package com.tornefen.app.ui.activity.resetpwd;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdModelImpl_MembersInjector implements MembersInjector<ResetPwdModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  public ResetPwdModelImpl_MembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ResetPwdModelImpl> create(
      Provider<CoreApplication> applicationProvider) {
    return new ResetPwdModelImpl_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ResetPwdModelImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, so each model receives whatever the provider returns at that
    // moment.
    instance.application = applicationProvider.get();
  }

  /**
   * Does the same assignment as a static method, without the null check, for callers that hold
   * only a provider.
   */
  public static void injectApplication(ResetPwdModelImpl instance,
      Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
