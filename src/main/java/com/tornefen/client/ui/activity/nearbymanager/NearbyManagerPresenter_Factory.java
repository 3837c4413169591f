/*
 * Creates NearbyManagerPresenter instances, a new one on each get, and runs the members injector
 * on each before returning it; create wraps the constructor.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyManagerPresenter_Factory implements Factory<NearbyManagerPresenter> {
  private final MembersInjector<NearbyManagerPresenter> membersInjector;

  public NearbyManagerPresenter_Factory(
      MembersInjector<NearbyManagerPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyManagerPresenter get() {
    return newInstance();
  }

  public NearbyManagerPresenter newInstance() {
    // Injection happens after the constructor returns, so the model is not yet set inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(membersInjector, new NearbyManagerPresenter());
  }
  
  public static Factory<NearbyManagerPresenter> create(
      MembersInjector<NearbyManagerPresenter> membersInjector) {
    return new NearbyManagerPresenter_Factory(membersInjector);
  }
}
