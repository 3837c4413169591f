/*
 * Injects a TradeManagerFragment by handing it and a presenter provider to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.shop.ui.fragment.trademanager;

import com.tornefen.shop.base.MvpFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TradeManagerFragment_MembersInjector implements MembersInjector<TradeManagerFragment> {
  private final Provider<TradeManagerPresenterImpl> presenterProvider;

  /**
   * The provider is kept for every later injectMembers call.
   */
  public TradeManagerFragment_MembersInjector(Provider<TradeManagerPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeManagerFragment> create(Provider<TradeManagerPresenterImpl> presenterProvider) {  
      return new TradeManagerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeManagerFragment instance) {  
    // A null fragment fails fast with a NullPointerException before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
  
}
