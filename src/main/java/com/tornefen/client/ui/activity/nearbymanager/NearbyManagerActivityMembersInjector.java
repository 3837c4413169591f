/*
 * Supplies NearbyManagerActivity's presenter from a Provider by passing both to
 * MvpActivityMembersInjector.injectActivityFrom; create is a static shortcut for the constructor.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyManagerActivityMembersInjector
    implements MembersInjector<NearbyManagerActivity> {
  private final Provider<NearbyManagerPresenter> presenterProvider;

  public NearbyManagerActivityMembersInjector(
      Provider<NearbyManagerPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyManagerActivity> create(
      Provider<NearbyManagerPresenter> presenterProvider) {
    return new NearbyManagerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearbyManagerActivity instance) {
    // A null activity is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
