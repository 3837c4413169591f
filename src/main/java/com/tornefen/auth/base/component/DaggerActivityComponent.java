/*
 * Implements ActivityComponent by wrapping FragmentModule's activity factory in a caching
 * provider, so getActivity returns one shared instance per component object. Instances come only
 * from the nested builder: set both the module and AppComponent, then call build, which checks
 * them and runs initialize.
 */
package com.tornefen.auth.base.component;

import android.support.v7.app.AppCompatActivity;

import com.tornefen.core.di.component.AppComponent;
import com.tornefen.core.di.module.FragmentModule;
import com.tornefen.core.di.module.FragmentModule_ProvideActivityFactory;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<AppCompatActivity> activityProvider;

  private DaggerActivityComponent(ActivityComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static ActivityComponentBuilder newBuilder() {
    return new ActivityComponentBuilder();
  }

  /**
   * DoubleCheck makes the first get call create the activity and every later call return that same
   * object.
   */
  private void initialize(final ActivityComponentBuilder builder) {
     this.activityProvider =
        dagger.internal.DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public AppCompatActivity getActivity() {
    return activityProvider.get();
  }

  public static final class ActivityComponentBuilder {
    private FragmentModule fragmentModule;

    private AppComponent coreComponent;

    private ActivityComponentBuilder() {
    }

    public ActivityComponent build() {
      // Both checks run before construction, so a missing input fails here with the type's name in
      // the message rather than later inside a provider.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * A null argument is rejected immediately.
     */
    public ActivityComponentBuilder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public ActivityComponentBuilder setCoreComponent(AppComponent appComponent) {
      this.coreComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
