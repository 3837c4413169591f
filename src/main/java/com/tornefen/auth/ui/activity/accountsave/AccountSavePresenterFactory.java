/*
 * Builds AccountSavePresenter instances for Dagger. Each get call constructs a new presenter and
 * runs the stored MembersInjector on it, which fills the model field, then returns that same
 * instance. create is a static shorthand for the constructor.
 */
package com.tornefen.auth.ui.activity.accountsave;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountSavePresenterFactory implements Factory<AccountSavePresenter> {
  private final MembersInjector<AccountSavePresenter> membersInjector;

  public AccountSavePresenterFactory(MembersInjector<AccountSavePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountSavePresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new AccountSavePresenter());
  }

  public static Factory<AccountSavePresenter> create(MembersInjector<AccountSavePresenter> membersInjector) {    
      return new AccountSavePresenterFactory(membersInjector);
  }
}
