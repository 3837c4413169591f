/*
 * Supplies AccountSaveModel instances. The factory is one shared static instance, but each get
 * call constructs a new model.
 */
package com.tornefen.app.ui.activity.accountsave;

import dagger.internal.Factory;

public final class AccountSaveModel_Factory implements Factory<AccountSaveModel> {

  private static final AccountSaveModel_Factory INSTANCE = new AccountSaveModel_Factory();

  @Override
  public AccountSaveModel get() {
    return createModel();
  }

  public AccountSaveModel createModel() {
    return new AccountSaveModel();
  }

  public static Factory<AccountSaveModel> create() {
    return INSTANCE;
  }
}
