/*
 * Gives a presenter its model. injectMembers throws a NullPointerException for a null presenter.
 * Otherwise it passes the presenter and the stored model provider to
 * BasePresenterMembersInjector.injectModel. The provider is set once in the constructor, and
 * create is a static alias for that constructor.
 */
package com.tornefen.app.ui.activity.nearbymanager;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyManagerPresenterMembersInjector implements MembersInjector<NearbyManagerPresenter> {
  private final Provider<NearbyManagerModel> modelProvider;

  public NearbyManagerPresenterMembersInjector(Provider<NearbyManagerModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NearbyManagerPresenter> create(Provider<NearbyManagerModel> modelProvider) {
    return new NearbyManagerPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NearbyManagerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
