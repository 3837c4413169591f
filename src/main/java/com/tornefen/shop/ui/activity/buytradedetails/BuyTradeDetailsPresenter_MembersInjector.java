/*
 * Keeps a Provider<BuyTradeDetailsModel> from the constructor or create. On each injectMembers
 * call it passes the presenter and that provider to BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model into the presenter.
 */
public final class BuyTradeDetailsPresenter_MembersInjector implements MembersInjector<BuyTradeDetailsPresenter> {
  private final Provider<BuyTradeDetailsModel> modelProvider;

  public BuyTradeDetailsPresenter_MembersInjector(Provider<BuyTradeDetailsModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BuyTradeDetailsPresenter> create(Provider<BuyTradeDetailsModel> modelProvider) {  
      return new BuyTradeDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BuyTradeDetailsPresenter instance) {  
    // A null presenter is rejected with a NullPointerException, so injectModel always receives a
    // real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
