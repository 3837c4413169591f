/*
 * Gives AccountSavePresenter its AccountSaveModel. injectMembers throws NullPointerException for a
 * null presenter, then delegates to BasePresenterMembersInjector.injectPresenter, which sets model
 * from provider.get().
 */
package com.tornefen.auth.ui.activity.accountsave;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSavePresenterMembersInjector implements MembersInjector<AccountSavePresenter> {
  private final Provider<AccountSaveModel> provider;

  public AccountSavePresenterMembersInjector(Provider<AccountSaveModel> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AccountSavePresenter> create(Provider<AccountSaveModel> provider) {    
      return new AccountSavePresenterMembersInjector(provider);
  }

  @Override
  public void injectMembers(AccountSavePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check above matters because injectPresenter does not check its instance.
    BasePresenterMembersInjector.injectPresenter(instance, provider);
  }
}
