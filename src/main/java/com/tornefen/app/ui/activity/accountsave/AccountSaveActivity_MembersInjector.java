/*
 * Injects an AccountSaveActivity by handing it, with the presenter provider, to
 * MvpActivityMembersInjector. The static create method is the entry point that builds one injector
 * for each provider it is given.
 */
package com.tornefen.app.ui.activity.accountsave;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSaveActivity_MembersInjector implements MembersInjector<AccountSaveActivity> {
  private final Provider<AccountSavePresenter> provider;

  public AccountSaveActivity_MembersInjector(Provider<AccountSavePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AccountSaveActivity> create(Provider<AccountSavePresenter> provider) {
    return new AccountSaveActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AccountSaveActivity instance) {
    // A null target fails at once with NullPointerException instead of reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, provider);
  }
}
