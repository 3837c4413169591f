/*
 * Injects CashWebActivity's presenter through a Dagger MembersInjector. The Provider is stored at
 * construction and passed to MvpActivityMembersInjector.injectActivityFrom on each injectMembers
 * call. A null activity is rejected with NullPointerException before any injection happens.
 */
package com.tornefen.client.ui.activity.cashweb;

import com.tornefen.client.base.MvpActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CashWebActivityMembersInjector implements MembersInjector<CashWebActivity> {
  private final Provider<CashWebPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  public CashWebActivityMembersInjector(Provider<CashWebPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashWebActivity> create(
      Provider<CashWebPresenter> presenterProvider) {
    return new CashWebActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
