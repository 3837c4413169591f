/*
 * Builds TrustManangerPresenter objects for the injector: every get call creates a fresh
 * presenter, runs the stored members injector on it, and returns it.
 */
package com.tornefen.app.ui.activity.trustmananger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustManangerPresenter_Factory implements Factory<TrustManangerPresenter> {
  private final MembersInjector<TrustManangerPresenter> membersInjector;

  public TrustManangerPresenter_Factory(MembersInjector<TrustManangerPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrustManangerPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new presenter and returns that same
    // presenter, so callers never get an uninjected one.
    return MembersInjectors.injectMembers(membersInjector,   new TrustManangerPresenter()  );
  }

  public static Factory<TrustManangerPresenter> create(MembersInjector<TrustManangerPresenter> membersInjector) {
    return new TrustManangerPresenter_Factory(membersInjector);
  }
}
