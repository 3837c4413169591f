/*
 * Fills the model's application field from a provider. injectMembers rejects null targets and then
 * delegates to the static injectApplication, which can also be called directly.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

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
    injectApplication(instance, applicationProvider);
  }

  public static void injectApplication(
      NearbyLoanMapModel instance, Provider<CoreApplication> applicationProvider) {
    // The provider is called on every injection, so whether models share one application instance
    // depends on how that provider is scoped.
    instance.application = applicationProvider.get();
  }
}
