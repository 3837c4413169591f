/*
 * Dagger factory for AboutPresenter: each get call builds a new presenter and runs the stored
 * members injector on it before returning it.
 */
package com.tornefen.client.ui.activity.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;

  public AboutPresenter_Factory(MembersInjector<AboutPresenter> membersInjector) {
    // Enforced only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AboutPresenter get() {
    // The object returned is the freshly injected one, so callers never see a presenter without
    // its members filled.
    return MembersInjectors.injectMembers(membersInjector, new AboutPresenter());
  }

  public static Factory<AboutPresenter> create(MembersInjector<AboutPresenter> membersInjector) {
    return new AboutPresenter_Factory(membersInjector);
  }
}
