/*
 * Dagger factory that builds a fresh UserAuthenticationModel on every get and fills its injected
 * fields through the members injector before returning it.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserAuthenticationModel_Factory
    implements Factory<UserAuthenticationModel> {
  private final MembersInjector<UserAuthenticationModel> membersInjector;

  public UserAuthenticationModel_Factory(
      MembersInjector<UserAuthenticationModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserAuthenticationModel get() {
    // Nothing is cached here, so each get constructs a separate model; the providers alone decide
    // whether the DAO and application are shared.
    return MembersInjectors.injectMembers(membersInjector, new UserAuthenticationModel());
  }

  public static Factory<UserAuthenticationModel> create(
      MembersInjector<UserAuthenticationModel> membersInjector) {
    return new UserAuthenticationModel_Factory(membersInjector);
  }
}
