/*
 * Fills MyModel's userDao field from a provider.
 */
package com.tornefen.client.ui.fragment.my;

import com.tornefen.core.db.impl.UserDaoImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyModel_MembersInjector implements MembersInjector<MyModel> {
  private final Provider<UserDaoImpl> userDaoProvider;

  public MyModel_MembersInjector(Provider<UserDaoImpl> userDaoProvider) {
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<MyModel> create(Provider<UserDaoImpl> userDaoProvider) {
    return new MyModel_MembersInjector(userDaoProvider);
  }

  @Override
  public void injectMembers(MyModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether models share one UserDaoImpl depends on
    // how that provider is bound.
    instance.userDao = userDaoProvider.get();
  }
}
