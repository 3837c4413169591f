/*
 * Sets LookCredentialsModel.application from a CoreApplication provider and calls the provider
 * once per injected instance. The static injectApplication does the same for a given instance and
 * provider.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelMembersInjector implements MembersInjector<LookCredentialsModel> {
  private final Provider<CoreApplication> applicationProvider;

  public ModelMembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LookCredentialsModel> create(Provider<CoreApplication> applicationProvider) {
    return new ModelMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LookCredentialsModel instance) {
    // A null target fails with NullPointerException here, while injectApplication has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      LookCredentialsModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
