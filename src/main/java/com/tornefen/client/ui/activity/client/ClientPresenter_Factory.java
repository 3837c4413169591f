/*
 * Dagger factory for ClientPresenter: each get call builds a new instance and injects its
 * application field before returning it.
 */
package com.tornefen.client.ui.activity.client;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClientPresenter_Factory implements Factory<ClientPresenter> {
  private final MembersInjector<ClientPresenter> membersInjector;

  public ClientPresenter_Factory(MembersInjector<ClientPresenter> membersInjector) {
    assert membersInjector != null;
    // Enforced only when Java assertions are enabled.
    this.membersInjector = membersInjector;
  }

  @Override
  public ClientPresenter get() {
    // Returns the injected instance, so saveUser never sees an unset application field.
    return MembersInjectors.injectMembers(membersInjector, new ClientPresenter());
  }

  public static Factory<ClientPresenter> create(MembersInjector<ClientPresenter> membersInjector) {
    return new ClientPresenter_Factory(membersInjector);
  }
}
