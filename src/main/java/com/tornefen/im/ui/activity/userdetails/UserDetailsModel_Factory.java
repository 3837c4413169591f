/*
 * Dagger factory for UserDetailsModel. Each get() returns a new instance, and create() always
 * hands out the one shared factory object.
 */
package com.tornefen.im.ui.activity.userdetails;

import dagger.internal.Factory;

public final class UserDetailsModel_Factory implements Factory<UserDetailsModel> {
  private static final UserDetailsModel_Factory INSTANCE = new UserDetailsModel_Factory();

  @Override
  public UserDetailsModel get() {
    return newInstance();
  }

  public UserDetailsModel newInstance() {
    return new UserDetailsModel();
  }

  public static Factory<UserDetailsModel> create() {
    return INSTANCE;
  }
}
