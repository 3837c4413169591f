/*
 * Implements ActivityComponent with Dagger providers. The builder collects a FragmentModule and an
 * AppComponent, and build rejects either one if it is missing. initialize wraps the module's
 * activity factory so that activity() returns one cached instance.
 */
package com.tornefen.zxing.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.module.FragmentModule_ProvideActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  private Provider<AppCompatActivity> activityProvider;

  private ActivityComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * With DoubleCheck, the first get() calls the factory and every later call returns that same
   * activity, which matches the component's scope.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public AppCompatActivity activity() {
    return activityProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Both setters reject null at once, so these checks only catch a setter that was never called;
     * FragmentModule is checked first.
     */
    public ActivityComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
