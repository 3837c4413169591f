/*
 * Dagger factory that constructs a new UserAuthenticationPresenter on each get and injects its
 * model before returning it.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserAuthenticationPresenter_Factory
    implements Factory<UserAuthenticationPresenter> {
  private final MembersInjector<UserAuthenticationPresenter> membersInjector;

  public UserAuthenticationPresenter_Factory(
      MembersInjector<UserAuthenticationPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserAuthenticationPresenter get() {
    // Nothing is cached here, so each get returns a separate presenter with its own injected model
    // reference.
    return MembersInjectors.injectMembers(membersInjector, new UserAuthenticationPresenter());
  }

  public static Factory<UserAuthenticationPresenter> create(
      MembersInjector<UserAuthenticationPresenter> membersInjector) {
    return new UserAuthenticationPresenter_Factory(membersInjector);
  }
}
