/*
 * Turns an AppModule into a Factory of the database session; get() keeps no copy, so reuse comes
 * from provideDaoSession's static session for the same application.
 */
package com.tornefen.core.di.module;

import com.tornefen.core.db.generated.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  public AppModule_ProvideDaoSessionFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DaoSession get() {
    // A null session fails here with the shown message.
    return Preconditions.checkNotNull(
        module.provideDaoSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(AppModule module) {
    return new AppModule_ProvideDaoSessionFactory(module);
  }
}
