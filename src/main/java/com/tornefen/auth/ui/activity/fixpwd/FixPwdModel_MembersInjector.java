/*
 * Fills the application field of a FixPwdModel from the stored provider and asks the provider once
 * per injection.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPwdModel_MembersInjector implements MembersInjector<FixPwdModel> {
  private final Provider<CoreApplication> applicationProvider;

  public FixPwdModel_MembersInjector(Provider<CoreApplication> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FixPwdModel> create(Provider<CoreApplication> applicationProvider) {  
      return new FixPwdModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(FixPwdModel instance) {  
    // The instance method throws on a null target before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static variant that sets the same field directly. It has no null check, so a null instance
   * fails with a NullPointerException on the assignment itself.
   */
  public static void injectApplication(FixPwdModel instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
