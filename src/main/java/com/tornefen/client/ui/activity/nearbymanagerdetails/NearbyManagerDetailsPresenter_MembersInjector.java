/*
 * Gives a NearbyManagerDetailsPresenter its model from a Provider via
 * BasePresenterInjector.injectModel; the presenter factory runs this right after constructing the
 * presenter.
 */
package com.tornefen.client.ui.activity.nearbymanagerdetails;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyManagerDetailsPresenter_MembersInjector
    implements MembersInjector<NearbyManagerDetailsPresenter> {
  private final Provider<NearbyManagerDetailsModel> modelProvider;

  public NearbyManagerDetailsPresenter_MembersInjector(
      Provider<NearbyManagerDetailsModel> modelProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NearbyManagerDetailsPresenter> create(
      Provider<NearbyManagerDetailsModel> modelProvider) {
    return new NearbyManagerDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NearbyManagerDetailsPresenter instance) {
    // A null presenter throws NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
