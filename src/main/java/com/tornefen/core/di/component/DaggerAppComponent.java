/*
 * Supplies the application object and database session through providers built from one required
 * AppModule. Callers obtain a Builder, pass the module, then call build(); the accessors later
 * read the lazily created values.
 */
package com.tornefen.core.di.component;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.db.generated.DaoSession;
import com.tornefen.core.di.module.AppModule;
import com.tornefen.core.di.module.AppModule_ProvideApplicationFactory;
import com.tornefen.core.di.module.AppModule_ProvideDaoSessionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style implementation of AppComponent: each binding is provided once per component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CoreApplication> provideApplicationProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private DaggerAppComponent(Builder builder) {
    // Reached only from build(), which has already checked that the module was set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both factories read the same module, and DoubleCheck defers each call into the module until
    // the first get().
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideDaoSessionProvider =
        DoubleCheck.provider(AppModule_ProvideDaoSessionFactory.create(builder.appModule));
  }

  @Override
  public CoreApplication application() {
    return provideApplicationProvider.get();
  }

  @Override
  public DaoSession daoSession() {
    return provideDaoSessionProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here, so build's check only fires when appModule was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
