/*
 * Fills the application field of a GuideModel from the stored provider and calls the provider once
 * per injection.
 */
package com.tornefen.auth.ui.activity.guide;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideModel_MembersInjector implements MembersInjector<GuideModel> {
  private final Provider<CoreApplication> applicationProvider;

  public GuideModel_MembersInjector(Provider<CoreApplication> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GuideModel> create(Provider<CoreApplication> applicationProvider) {  
      return new GuideModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GuideModel instance) {  
    // A null target throws here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Static variant that sets the same field with no null check, so a null instance fails with a
   * NullPointerException on the assignment itself.
   */
  public static void injectApplication(GuideModel instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
