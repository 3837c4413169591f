/*
 * Fills NearbyLoanMapModel's application field from a provider. injectMembers checks for a null
 * model first. The static injectApplication sets the same field without that check, so a null
 * instance fails on the assignment instead.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyLoanMapModel_MembersInjector implements MembersInjector<NearbyLoanMapModel> {
  private final Provider<CoreApplication> applicationProvider;

  public NearbyLoanMapModel_MembersInjector(Provider<CoreApplication> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<NearbyLoanMapModel> create(Provider<CoreApplication> applicationProvider) {  
      return new NearbyLoanMapModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(NearbyLoanMapModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection, so each model receives whatever the provider returns at that
    // moment.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(NearbyLoanMapModel instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
