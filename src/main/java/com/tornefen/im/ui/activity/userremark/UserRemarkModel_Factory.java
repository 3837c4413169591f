/*
 * Hands out UserRemarkModel objects: create always returns the same stateless factory, and each
 * get builds a new model because the model's constructor needs no dependencies.
 */
package com.tornefen.im.ui.activity.userremark;

import dagger.internal.Factory;

public final class UserRemarkModel_Factory implements Factory<UserRemarkModel> {
  private static final UserRemarkModel_Factory INSTANCE = new UserRemarkModel_Factory();

  @Override
  public UserRemarkModel get() {  
    return newInstance();
  }

  public UserRemarkModel newInstance() {  
    return new UserRemarkModel();
  }

  public static Factory<UserRemarkModel> create() {  
    return INSTANCE;
  }

}
