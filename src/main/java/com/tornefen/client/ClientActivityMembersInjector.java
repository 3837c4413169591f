package com.tornefen.client;

import com.tornefen.client.base.MvpActivityMembersInjector;
import com.tornefen.client.ui.activity.client.ClientModule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ClientActivity; its presenter comes from presenterProvider.
 */
public final class ClientActivityMembersInjector implements MembersInjector<ClientActivity> {
  private final Provider<ClientModule> presenterProvider;

  public ClientActivityMembersInjector(Provider<ClientModule> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClientActivity> create(Provider<ClientModule> presenterProvider) {
    return new ClientActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClientActivity instance) {
    // A null activity is rejected with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is handed to MvpActivityMembersInjector.
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
