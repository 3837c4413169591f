/*
 * Supplies BlackListModel instances. The factory is one shared static instance, but each get call
 * constructs a new model.
 */
package com.tornefen.app.ui.activity.blacklist;

import dagger.internal.Factory;

public final class BlackListModel_Factory implements Factory<BlackListModel> {

  private static final BlackListModel_Factory INSTANCE = new BlackListModel_Factory();

  @Override
  public BlackListModel get() {
    return createModel();
  }

  public BlackListModel createModel() {
    return new BlackListModel();
  }

  public static Factory<BlackListModel> create() {
    return INSTANCE;
  }
}
