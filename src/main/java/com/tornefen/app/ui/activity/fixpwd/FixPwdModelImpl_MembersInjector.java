/*
 * Fills the application field of a change-password model from a provider. The instance form
 * null-checks its target first; the static injectApplication does the same assignment for callers
 * without an injector instance.
 */
package com.tornefen.app.ui.activity.fixpwd;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPwdModelImpl_MembersInjector
    implements MembersInjector<FixPwdModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  public FixPwdModelImpl_MembersInjector(Provider<CoreApplication> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FixPwdModelImpl> create(
      Provider<CoreApplication> applicationProvider) {  
    return new FixPwdModelImpl_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(FixPwdModelImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection; whether it hands back the same application
    // depends on how the provider is bound.
    instance.application = applicationProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a bare
   * NullPointerException on the field write.
   */
  public static void injectApplication(
      FixPwdModelImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
