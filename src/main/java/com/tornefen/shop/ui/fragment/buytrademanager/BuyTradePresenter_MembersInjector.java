/*
 * Fills the model of a BuyTradePresenter from a Provider of BuyTradeModel by delegating to
 * BasePresenterMembersInjector.injectModel. injectMembers casts the untyped instance and forwards
 * it to injectPresenter, which rejects null with a NullPointerException before injecting.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyTradePresenter_MembersInjector implements MembersInjector {
  private final Provider<BuyTradeModel> modelProvider;

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((BuyTradePresenter) instance);
  }

  public BuyTradePresenter_MembersInjector(Provider<BuyTradeModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BuyTradePresenter> create(
      Provider<BuyTradeModel> modelProvider) {
    return new BuyTradePresenter_MembersInjector(modelProvider);
  }

  public void injectPresenter(BuyTradePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
