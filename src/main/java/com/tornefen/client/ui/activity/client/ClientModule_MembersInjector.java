/*
 * Dagger members injector for ClientModule: it keeps a ClientPresenter provider and passes it,
 * with the instance, to BasePresenterInjector.injectModel on each injection.
 */
package com.tornefen.client.ui.activity.client;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientModule_MembersInjector implements MembersInjector<ClientModule> {
  private final Provider<ClientPresenter> modelProvider;

  public ClientModule_MembersInjector(Provider<ClientPresenter> modelProvider) {
    // Enforced only when Java assertions are enabled; otherwise null is stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ClientModule> create(Provider<ClientPresenter> modelProvider) {
    return new ClientModule_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ClientModule instance) {
    if (instance == null) {
      // A null instance throws before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
