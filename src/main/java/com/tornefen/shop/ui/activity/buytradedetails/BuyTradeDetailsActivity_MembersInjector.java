/*
 * Supplies BuyTradeDetailsActivity with its presenter: the constructor or create stores a
 * Provider<BuyTradeDetailsPresenter>, and injectMembers passes the activity and that provider to
 * MvpActivityMembersInjector.injectActivityWithProvider.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyTradeDetailsActivity_MembersInjector implements MembersInjector<BuyTradeDetailsActivity> {
  private final Provider<BuyTradeDetailsPresenter> presenterProvider;

  public BuyTradeDetailsActivity_MembersInjector(Provider<BuyTradeDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyTradeDetailsActivity> create(Provider<BuyTradeDetailsPresenter> presenterProvider) {
    return new BuyTradeDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyTradeDetailsActivity instance) {
    // Injecting into null is refused with a NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
