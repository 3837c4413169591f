/*
 * Dagger factory that builds an AreaDaoImpl from the DaoSession given by its provider.
 */
package com.tornefen.core.db.impl;

import com.tornefen.core.db.generated.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaDaoImpl_Factory implements Factory<AreaDaoImpl> {
  private final Provider<DaoSession> sessionProvider;

  public AreaDaoImpl_Factory(Provider<DaoSession> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AreaDaoImpl get() {
    // Each call builds a new instance and asks the provider for a session again; nothing is cached
    // here.
    return new AreaDaoImpl(sessionProvider.get());
  }

  public static Factory<AreaDaoImpl> create(Provider<DaoSession> sessionProvider) {
    return new AreaDaoImpl_Factory(sessionProvider);
  }
}
