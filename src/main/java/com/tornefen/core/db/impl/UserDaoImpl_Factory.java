/*
 * Dagger factory producing UserDaoImpl instances from a provided DaoSession.
 */
package com.tornefen.core.db.impl;

import com.tornefen.core.db.generated.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDaoImpl_Factory implements Factory<UserDaoImpl> {
  private final Provider<DaoSession> sessionProvider;

  public UserDaoImpl_Factory(Provider<DaoSession> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserDaoImpl get() {
    // A new UserDaoImpl per call; whether sessions are shared depends on the provider.
    return new UserDaoImpl(sessionProvider.get());
  }

  public static Factory<UserDaoImpl> create(Provider<DaoSession> sessionProvider) {
    return new UserDaoImpl_Factory(sessionProvider);
  }
}
