/*
 * Creates a new NearbyManagerDetailsPresenter on each get and runs the members injector on it
 * before returning, so the model arrives after the constructor; create wraps the constructor.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyManagerDetailsPresenter_Factory implements Factory<NearbyManagerDetailsPresenter> {
  private final MembersInjector<NearbyManagerDetailsPresenter> membersInjector;

  public NearbyManagerDetailsPresenter_Factory(
      MembersInjector<NearbyManagerDetailsPresenter> membersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyManagerDetailsPresenter get() {
    return newInstance();
  }

  public NearbyManagerDetailsPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new NearbyManagerDetailsPresenter());
  }
  
  public static Factory<NearbyManagerDetailsPresenter> create(
      MembersInjector<NearbyManagerDetailsPresenter> membersInjector) {
    return new NearbyManagerDetailsPresenter_Factory(membersInjector);
  }
}
