/*
 * Dagger factory for AccountSaveModel. create always returns one shared factory, while get and
 * newModel build a fresh model on every call.
 */
package com.tornefen.auth.ui.activity.accountsave;

import dagger.internal.Factory;

public final class AccountSaveModelFactory implements Factory<AccountSaveModel> {
  private static final AccountSaveModelFactory INSTANCE = new AccountSaveModelFactory();

  @Override
  public AccountSaveModel get() {
    return newModel();
  }

  public AccountSaveModel newModel() {
    return new AccountSaveModel();
  }

  public static Factory<AccountSaveModel> create() {
    return INSTANCE;
  }
}
