/*
 * Dagger members injector for ClientPresenter that fills its application field from the stored
 * provider, either on a full injectMembers call or through the static injectApplication helper.
 */
package com.tornefen.client.ui.activity.client;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientPresenter_MembersInjector implements MembersInjector<ClientPresenter> {
  private final Provider<CoreApplication> applicationProvider;

  public ClientPresenter_MembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    // Enforced only when Java assertions are enabled; otherwise null is stored.
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ClientPresenter> create(Provider<CoreApplication> applicationProvider) {
    return new ClientPresenter_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ClientPresenter instance) {
    if (instance == null) {
      // A null instance throws before the provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  /**
   * Sets the same field without a null check on the instance, and can be used with no injector
   * object.
   */
  public static void injectApplication(ClientPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
