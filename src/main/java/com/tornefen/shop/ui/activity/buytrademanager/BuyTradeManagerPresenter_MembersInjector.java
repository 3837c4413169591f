/*
 * Dagger members injector for the trade-list presenter that holds a model provider and passes each
 * presenter, together with that provider, to BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyTradeManagerPresenter_MembersInjector implements MembersInjector<BuyTradeManagerPresenter> {
  private final Provider<BuyTradeManagerModel> modelProvider;

  public BuyTradeManagerPresenter_MembersInjector(Provider<BuyTradeManagerModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BuyTradeManagerPresenter> create(Provider<BuyTradeManagerModel> modelProvider) {
    return new BuyTradeManagerPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BuyTradeManagerPresenter instance) {
    // Null presenters are rejected with a NullPointerException before any model is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
