/*
 * Builds presenters for injection. Each get call creates a new NearbyManagerPresenter, runs it
 * through the stored members injector with MembersInjectors.injectMembers, and returns the result.
 * The members injector is fixed at construction, and create is a static wrapper around the
 * constructor.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyManagerPresenterFactory implements Factory<NearbyManagerPresenter> {
  private final MembersInjector<NearbyManagerPresenter> membersInjector;

  public NearbyManagerPresenterFactory(MembersInjector<NearbyManagerPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyManagerPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NearbyManagerPresenter());
  }

  public static Factory<NearbyManagerPresenter> create(MembersInjector<NearbyManagerPresenter> membersInjector) {
    return new NearbyManagerPresenterFactory(membersInjector);
  }
}
