/*
 * Builds an AccountSavePresenter for each request. get constructs a new presenter and runs the
 * stored members injector on it, which sets its model, so callers never receive a presenter whose
 * members are unset. create wraps a given injector in a new factory each time it is called.
 */
package com.tornefen.app.ui.activity.accountsave;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountSavePresenter_Factory implements Factory<AccountSavePresenter> {

  private final MembersInjector<AccountSavePresenter> accountSavePresenterMembersInjector;

  public AccountSavePresenter_Factory(MembersInjector<AccountSavePresenter> accountSavePresenterMembersInjector) {
    assert accountSavePresenterMembersInjector != null;
    this.accountSavePresenterMembersInjector = accountSavePresenterMembersInjector;
  }

  @Override
  public AccountSavePresenter get() {
    return createPresenter();
  }

  public AccountSavePresenter createPresenter() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the presenter comes
    // back with its members filled in.
    return MembersInjectors.injectMembers(accountSavePresenterMembersInjector, new AccountSavePresenter());
  }

  public static Factory<AccountSavePresenter> create(
      MembersInjector<AccountSavePresenter> accountSavePresenterMembersInjector) {
    return new AccountSavePresenter_Factory(accountSavePresenterMembersInjector);
  }
}
