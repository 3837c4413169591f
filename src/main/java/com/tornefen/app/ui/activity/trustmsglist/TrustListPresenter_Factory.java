/*
 * Builds TrustListPresenter for injection: get creates a presenter with its no-argument
 * constructor and then runs the given members injector on it. The model the presenter uses is
 * filled there, not by the constructor.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrustListPresenter_Factory implements Factory<TrustListPresenter> {
  private final MembersInjector<TrustListPresenter> membersInjector;

  public TrustListPresenter_Factory(MembersInjector<TrustListPresenter> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TrustListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TrustListPresenter());
  }

  public static Factory<TrustListPresenter> create(MembersInjector<TrustListPresenter> membersInjector) {
    return new TrustListPresenter_Factory(membersInjector);
  }
}
