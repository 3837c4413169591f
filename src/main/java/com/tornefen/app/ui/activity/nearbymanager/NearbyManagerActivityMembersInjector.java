/*
 * Gives an activity its presenter. injectMembers throws a NullPointerException for a null
 * activity. Otherwise it passes the activity and the stored presenter provider to
 * MvpActivityMembersInjector.injectActivityWithProvider. The provider is fixed in the constructor,
 * and create is a static shortcut for it.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyManagerActivityMembersInjector implements MembersInjector<NearbyManagerActivity> {
  private final Provider<NearbyManagerPresenter> provider;

  public NearbyManagerActivityMembersInjector(
      Provider<NearbyManagerPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<NearbyManagerActivity> create(
      Provider<NearbyManagerPresenter> provider) {
    return new NearbyManagerActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(NearbyManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, provider);
  }
}
