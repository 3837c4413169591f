/*
 * Builds a new WelcomeModelImpl on each get call and runs the stored members injector on it, so
 * each result comes back with application, areaDao and userDao filled; nothing is cached between
 * calls.
 */
package com.tornefen.auth.ui.activity.welcome;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WelcomeModelImpl_Factory implements Factory<WelcomeModelImpl> {
  private final MembersInjector<WelcomeModelImpl> membersInjector;

  public WelcomeModelImpl_Factory(MembersInjector<WelcomeModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WelcomeModelImpl get() {
    // MembersInjectors.injectMembers returns the instance it injected, so the new model is
    // returned ready to use.
    return MembersInjectors.injectMembers(membersInjector, new WelcomeModelImpl());
  }

  public static Factory<WelcomeModelImpl> create(MembersInjector<WelcomeModelImpl> membersInjector) {
    return new WelcomeModelImpl_Factory(membersInjector);
  }
}
