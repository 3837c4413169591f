/*
 * Injects a TradeManagerActivity's presenter. injectMembers rejects null, then passes the activity
 * and the stored Provider of TradeManagerPresenter to
 * MvpActivityMembersInjector.injectActivityWithProvider. create is a static shortcut for the
 * constructor, which keeps the provider for every later injection.
 */
package com.tornefen.shop.ui.activity.trademanager;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeManagerActivityMembersInjector
    implements MembersInjector<TradeManagerActivity> {
  private final Provider<TradeManagerPresenter> presenterProvider;

  public TradeManagerActivityMembersInjector(Provider<TradeManagerPresenter> presenterProvider) {
    // Checked only when assertions are enabled; a null provider otherwise surfaces at injection
    // time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeManagerActivity> create(
      Provider<TradeManagerPresenter> presenterProvider) {
    return new TradeManagerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
