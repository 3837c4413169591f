/*
 * Dagger members injector for MainActivity. create wraps a presenter Provider. injectMembers
 * rejects a null activity with NullPointerException, then passes the activity and the provider to
 * MvpActivityMembersInjector.injectActivityWithProvider, which fills the presenter.
 */
package com.tornefen.shop;

import com.tornefen.shop.base.MvpActivityMembersInjector;
import com.tornefen.shop.ui.activity.common.ShopCustomerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<ShopCustomerPresenterImpl> presenterProvider;

  public MainActivityMembersInjector(Provider<ShopCustomerPresenterImpl> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ShopCustomerPresenterImpl> presenterProvider) {
    return new MainActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
