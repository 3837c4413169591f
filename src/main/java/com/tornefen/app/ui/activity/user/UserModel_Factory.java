/*
 * Supplies UserModel instances. create always returns one shared factory object, and each get call
 * builds a new model.
 */
package com.tornefen.app.ui.activity.user;

import dagger.internal.Factory;

public final class UserModel_Factory implements Factory<UserModel> {
  private static final UserModel_Factory INSTANCE = new UserModel_Factory();

  @Override
  public UserModel get() {
    return new UserModel();
  }

  public static Factory<UserModel> create() {
    return INSTANCE;
  }
}
