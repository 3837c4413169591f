/*
 * Sets an AccountSavePresenter's model by passing the presenter and an AccountSaveModel provider
 * to BasePresenterMembersInjector.injectModel. AccountSavePresenter_Factory runs it on each
 * presenter it constructs.
 */
package com.tornefen.app.ui.activity.accountsave;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSavePresenter_MembersInjector implements MembersInjector<AccountSavePresenter> {
  private final Provider<AccountSaveModel> provider;

  public AccountSavePresenter_MembersInjector(Provider<AccountSaveModel> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AccountSavePresenter> create(Provider<AccountSaveModel> provider) {
    return new AccountSavePresenter_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AccountSavePresenter instance) {
    // A null target fails at once with NullPointerException instead of reaching the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, provider);
  }
}
