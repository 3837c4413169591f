/*
 * Sets a TradeManagerPresenter's model. injectMembers rejects a null instance, then hands it with
 * the stored Provider of TradeManagerModel to BasePresenterMembersInjector.injectModel. create is
 * a static shortcut for the constructor.
 */
package com.tornefen.shop.ui.activity.trademanager;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeManagerPresenterMembersInjector
    implements MembersInjector<TradeManagerPresenter> {
  private final Provider<TradeManagerModel> modelProvider;

  public TradeManagerPresenterMembersInjector(Provider<TradeManagerModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TradeManagerPresenter> create(
      Provider<TradeManagerModel> modelProvider) {
    return new TradeManagerPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TradeManagerPresenter instance) {
    // Fails fast with a descriptive NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
