/*
 * Dagger factory that creates a MapSearchRecordDaoImpl, passing it the DaoSession taken from the
 * injected provider.
 */
package com.tornefen.core.db.impl;

import com.tornefen.core.db.generated.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSearchRecordDaoImpl_Factory implements Factory<MapSearchRecordDaoImpl> {
  private final Provider<DaoSession> sessionProvider;

  public MapSearchRecordDaoImpl_Factory(Provider<DaoSession> sessionProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider surfaces
    // when get() dereferences it.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MapSearchRecordDaoImpl get() {
    return new MapSearchRecordDaoImpl(sessionProvider.get());
  }

  public static Factory<MapSearchRecordDaoImpl> create(Provider<DaoSession> sessionProvider) {
    return new MapSearchRecordDaoImpl_Factory(sessionProvider);
  }
}
