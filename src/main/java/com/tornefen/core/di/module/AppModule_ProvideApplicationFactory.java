/*
 * Turns an AppModule into a Factory of the application: every get() calls provideApplication
 * afresh and rejects a null result.
 */
package com.tornefen.core.di.module;

import com.tornefen.core.CoreApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<CoreApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    // Enforced only with assertions enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CoreApplication get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoreApplication> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
