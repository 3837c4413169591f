/*
 * Fills OpenSeaModel's application field from the provider. injectMembers rejects a null model
 * first, while the static injectApplication assigns the field without that check.
 */
package com.tornefen.crm.ui.activity.opensea;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSeaModelMembersInjector implements MembersInjector<OpenSeaModel> {
  private final Provider<CoreApplication> applicationProvider;

  public OpenSeaModelMembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OpenSeaModel> create(Provider<CoreApplication> applicationProvider) {
    return new OpenSeaModelMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(OpenSeaModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Assigns the field the same way injectMembers does, but without the null check.
   */
  public static void injectApplication(OpenSeaModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
