/*
 * Fills the presenter of a BuyTradeManagerFragment from a Provider by delegating to
 * MvpFragmentMembersInjector. The untyped injectMembers casts its argument and forwards it to
 * injectFragment, and create wraps a provider in a new injector.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

import com.tornefen.shop.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyTradeManagerFragment_MembersInjector implements MembersInjector {
  private final Provider<BuyTradePresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFragment((BuyTradeManagerFragment) instance);
  }

  public BuyTradeManagerFragment_MembersInjector(Provider<BuyTradePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyTradeManagerFragment> create(
      Provider<BuyTradePresenter> presenterProvider) {
    return new BuyTradeManagerFragment_MembersInjector(presenterProvider);
  }

  public void injectFragment(BuyTradeManagerFragment instance) {
    // A null fragment is rejected before the helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }
}
