/*
 * Gives a NearbyManagerPresenter its model from a Provider via BasePresenterInjector.injectModel;
 * create is a static shortcut for the constructor.
 */
package com.tornefen.client.ui.activity.nearbymanager;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyManagerPresenter_MembersInjector
    implements MembersInjector<NearbyManagerPresenter> {
  private final Provider<NearbyManagerModel> modelProvider;

  public NearbyManagerPresenter_MembersInjector(
      Provider<NearbyManagerModel> modelProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NearbyManagerPresenter> create(
      Provider<NearbyManagerModel> modelProvider) {
    return new NearbyManagerPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NearbyManagerPresenter instance) {
    // A null presenter is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
