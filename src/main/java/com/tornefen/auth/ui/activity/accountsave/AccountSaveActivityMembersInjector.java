/*
 * Injects an AccountSavePresenter into AccountSaveActivity. injectMembers throws
 * NullPointerException for a null activity, then passes the activity and its Provider to
 * MvpActivityMembersInjector.injectActivity.
 */
package com.tornefen.auth.ui.activity.accountsave;

import com.tornefen.auth.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSaveActivityMembersInjector implements MembersInjector<AccountSaveActivity> {
  private final Provider<AccountSavePresenter> provider;

  public AccountSaveActivityMembersInjector(Provider<AccountSavePresenter> provider) {
    // Active only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AccountSaveActivity> create(Provider<AccountSavePresenter> provider) {    
      return new AccountSaveActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AccountSaveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivity(instance, provider);
  }
}
