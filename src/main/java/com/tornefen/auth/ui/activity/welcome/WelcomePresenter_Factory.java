/*
 * Builds a new WelcomePresenter on each get call and runs the stored members injector on it before
 * returning it.
 */
package com.tornefen.auth.ui.activity.welcome;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;

  public WelcomePresenter_Factory(MembersInjector<WelcomePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WelcomePresenter get() {
    // MembersInjectors.injectMembers returns the injected instance, so no separate return step is
    // needed.
    return MembersInjectors.injectMembers(membersInjector, new WelcomePresenter());
  }

  public static Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> membersInjector) {
    return new WelcomePresenter_Factory(membersInjector);
  }
}
