/*
 * Implements PromoteCodeComponent by chaining Dagger providers that are built once in initialize.
 * The activity comes from ActivityModule through a cached provider, while the application is read
 * from AppComponent on each request. Both feed a members injector for PromoteCodePresenter, which
 * the presenter factory uses, and the activity injector in turn draws its presenter from that
 * factory. inject therefore works only on a component that build has produced after checking that
 * the module and AppComponent were both set.
 */
package com.tornefen.zxing.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.CoreApplication;
import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.ActivityModule;
import com.tornefen.core.di.module.ActivityModule_ProvideActivityFactory;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodeActivity;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodeActivity_MembersInjector;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodeModel_Factory;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodePresenter;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodePresenter_Factory;
import com.tornefen.zxing.ui.activity.promotecode.PromoteCodePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoteCodeComponentImpl implements PromoteCodeComponent {
  private Provider<AppCompatActivity> activityProvider;

  private Provider<CoreApplication> applicationProvider;

  private MembersInjector<PromoteCodePresenter> presenterMembersInjector;

  private Provider<PromoteCodePresenter> presenterProvider;

  private MembersInjector<PromoteCodeActivity> promoteCodeInjector;

  private PromoteCodeComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider below takes one built before it, so applicationProvider must
   * exist before the presenter injector, and presenterProvider before the activity injector.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.applicationProvider = new CoreApplicationProvider(builder.appComponent);
    this.presenterMembersInjector =
        PromoteCodePresenter_MembersInjector.create(
            PromoteCodeModel_Factory.create(), applicationProvider);
    // presenterProvider is not wrapped in DoubleCheck, so nothing is cached here and each get()
    // goes back to the factory.
    this.presenterProvider = PromoteCodePresenter_Factory.create(presenterMembersInjector);
    this.promoteCodeInjector = PromoteCodeActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public AppCompatActivity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(PromoteCodeActivity promoteCodeActivity) {
    promoteCodeInjector.injectMembers(promoteCodeActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter call that never
     * happened.
     */
    public PromoteCodeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PromoteCodeComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider and calls through on every get() instead of
   * storing the result.
   */
  private static class CoreApplicationProvider implements Provider<CoreApplication> {
    private final AppComponent appComponent;

    CoreApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoreApplication get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
