/*
 * Supplies NearbyManagerDetailsActivity's presenter from a Provider through
 * MvpActivityMembersInjector.injectActivityFrom, the same way the list screen's injector does;
 * create is a static shortcut for the constructor.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyManagerDetailsActivity_MembersInjector
    implements MembersInjector<NearbyManagerDetailsActivity> {
  private final Provider<NearbyManagerDetailsPresenter> presenterProvider;

  public NearbyManagerDetailsActivity_MembersInjector(
      Provider<NearbyManagerDetailsPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyManagerDetailsActivity> create(
      Provider<NearbyManagerDetailsPresenter> presenterProvider) {
    return new NearbyManagerDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearbyManagerDetailsActivity instance) {
    // A null activity is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
