/*
 * Sets a TrustManangerPresenter's model: it keeps a provider of TrustManangerModel and passes the
 * presenter and that provider to BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.app.ui.activity.trustmananger;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustManangerPresenter_MembersInjector implements MembersInjector<TrustManangerPresenter> {
  private final Provider<TrustManangerModel> modelProvider;

  public TrustManangerPresenter_MembersInjector(Provider<TrustManangerModel> modelProvider) {
    // This null check runs only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TrustManangerPresenter> create(Provider<TrustManangerModel> modelProvider) {
    return new TrustManangerPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TrustManangerPresenter instance) {
    // A null presenter is rejected with NullPointerException before any model is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
