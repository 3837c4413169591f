/*
 * Sets a TrustDetailsPresenter's model: it keeps a provider of TrustDetailsModel and passes the
 * presenter and that provider to BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.app.ui.activity.trustdetails;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustDetailsPresenter_MembersInjector implements MembersInjector<TrustDetailsPresenter> {
  private final Provider<TrustDetailsModel> modelProvider;

  public TrustDetailsPresenter_MembersInjector(Provider<TrustDetailsModel> modelProvider) {
    // This null check runs only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TrustDetailsPresenter> create(Provider<TrustDetailsModel> modelProvider) {
    return new TrustDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TrustDetailsPresenter instance) {
    // A null presenter is rejected with NullPointerException before any model is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
