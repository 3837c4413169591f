/*
 * Dagger factory for ClientModule: each get call builds a new instance and runs the stored members
 * injector on it before returning it.
 */
package com.tornefen.client.ui.activity.client;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClientModule_Factory implements Factory<ClientModule> {
  private final MembersInjector<ClientModule> membersInjector;

  public ClientModule_Factory(MembersInjector<ClientModule> membersInjector) {
    // Enforced only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClientModule get() {
    // Returns the instance after injection, so its model is supplied before any caller uses it.
    return MembersInjectors.injectMembers(membersInjector, new ClientModule());
  }

  public static Factory<ClientModule> create(MembersInjector<ClientModule> membersInjector) {
    return new ClientModule_Factory(membersInjector);
  }
}
