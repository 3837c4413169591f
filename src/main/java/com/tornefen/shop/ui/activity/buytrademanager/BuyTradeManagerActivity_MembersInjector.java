/*
 * Dagger members injector for the trade-list activity that keeps a presenter provider and hands
 * each activity instance, plus that provider, to MvpActivityMembersInjector.
 */
package com.tornefen.shop.ui.activity.buytrademanager;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyTradeManagerActivity_MembersInjector implements MembersInjector<BuyTradeManagerActivity> {
  private final Provider<BuyTradeManagerPresenter> presenterProvider;

  public BuyTradeManagerActivity_MembersInjector(Provider<BuyTradeManagerPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyTradeManagerActivity> create(Provider<BuyTradeManagerPresenter> presenterProvider) {
    return new BuyTradeManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyTradeManagerActivity instance) {
    // A null activity fails at once with a NullPointerException instead of reaching the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
