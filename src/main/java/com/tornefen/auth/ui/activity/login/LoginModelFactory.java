/*
 * Supplies a fresh LoginModel on each get, running the members injector on it so userDao and
 * application are set before use.
 */
package com.tornefen.auth.ui.activity.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> membersInjector;

  public LoginModelFactory(MembersInjector<LoginModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginModel get() {
    // Uses new rather than a shared instance, so each call yields a distinct model.
    return MembersInjectors.injectMembers(membersInjector, new LoginModel());
  }

  public static Factory<LoginModel> create(MembersInjector<LoginModel> membersInjector) {
    return new LoginModelFactory(membersInjector);
  }
}
