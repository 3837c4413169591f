/*
 * Supplies ApplyMoneyActivity with its presenter: the constructor or create stores a
 * Provider<ApplyMoneyPresenter>, and injectMembers passes the activity and that provider to
 * MvpActivityMembersInjector.injectActivityWithProvider.
 */
package com.tornefen.shop.ui.activity.applymoney;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMoneyActivityMembersInjector implements MembersInjector<ApplyMoneyActivity> {
  private final Provider<ApplyMoneyPresenter> presenterProvider;

  public ApplyMoneyActivityMembersInjector(Provider<ApplyMoneyPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyMoneyActivity> create(Provider<ApplyMoneyPresenter> presenterProvider) {  
      return new ApplyMoneyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyMoneyActivity instance) {  
    // A null activity fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
