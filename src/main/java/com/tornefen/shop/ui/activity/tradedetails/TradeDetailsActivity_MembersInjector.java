/*
 * Dagger members injector for TradeDetailsActivity. It keeps a provider of TradeDetailsPresenter,
 * and on injectMembers it passes the activity and that provider to MvpActivityMembersInjector.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeDetailsActivity_MembersInjector implements MembersInjector<TradeDetailsActivity> {
  private final Provider<TradeDetailsPresenter> presenterProvider;

  @Override
  public void injectMembers(TradeDetailsActivity instance) {
    injectFields(instance);
  }

  public TradeDetailsActivity_MembersInjector(Provider<TradeDetailsPresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeDetailsActivity> create(Provider<TradeDetailsPresenter> presenterProvider) {
    return new TradeDetailsActivity_MembersInjector(presenterProvider);
  }

  public void injectFields(TradeDetailsActivity instance) {
    if (instance == null) {
      // A null activity fails here with a NullPointerException before the delegate is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
