/*
 * Fills the application field of FoucsModelImpl from its provider. injectMembers first rejects a
 * null instance, and the static injectApplication does the same assignment with no check. Each
 * call asks the provider again.
 */
package com.tornefen.im.ui.activity.foucs;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsModelMembersInjector implements MembersInjector<FoucsModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  public FoucsModelMembersInjector(Provider<CoreApplication> applicationProvider) {  
    // Checked only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FoucsModelImpl> create(Provider<CoreApplication> applicationProvider) {  
      return new FoucsModelMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(FoucsModelImpl instance) {  
    // A null model is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(FoucsModelImpl instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
