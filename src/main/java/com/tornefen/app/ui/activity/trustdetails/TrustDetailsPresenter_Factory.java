/*
 * Builds TrustDetailsPresenter objects for the injector: every get call creates a fresh presenter,
 * runs the stored members injector on it, and returns it.
 */
package com.tornefen.app.ui.activity.trustdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustDetailsPresenter_Factory implements Factory<TrustDetailsPresenter> {
  private final MembersInjector<TrustDetailsPresenter> membersInjector;

  public TrustDetailsPresenter_Factory(MembersInjector<TrustDetailsPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrustDetailsPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // presenter, so callers never get an uninjected one.
    return MembersInjectors.injectMembers(membersInjector,   new TrustDetailsPresenter()  );
  }

  public static Factory<TrustDetailsPresenter> create(MembersInjector<TrustDetailsPresenter> membersInjector) {
    return new TrustDetailsPresenter_Factory(membersInjector);
  }
}
