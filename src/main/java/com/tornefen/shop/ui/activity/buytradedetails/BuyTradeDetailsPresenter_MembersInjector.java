package com.tornefen.shop.ui.activity.buytradedetails;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model into the presenter despite its name; the provider field holds models.
 */
public final class BuyTradeDetailsActivity_MembersInjector implements MembersInjector<BuyTradeDetailsPresenter> {
  private final Provider<BuyTradeDetailsModel> presenterProvider;

  public BuyTradeDetailsActivity_MembersInjector(Provider<BuyTradeDetailsModel> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyTradeDetailsPresenter> create(Provider<BuyTradeDetailsModel> presenterProvider) {  
      return new BuyTradeDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyTradeDetailsPresenter instance) {  
    // Rejects a null target before the model is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, presenterProvider);
  }
}
