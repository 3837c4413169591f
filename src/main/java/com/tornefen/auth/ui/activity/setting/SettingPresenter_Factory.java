/*
 * Builds SettingPresenter for Dagger. Each get creates a new presenter and runs the stored members
 * injector on it, so the model is in place before the presenter reaches the activity.
 */
package com.tornefen.auth.ui.activity.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> presenterInjector;

  public SettingPresenter_Factory(MembersInjector<SettingPresenter> presenterInjector) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
  }

  @Override
  public SettingPresenter get() {
    // A new presenter on every call. The activity keeps its own instance once injected.
    return MembersInjectors.injectMembers(presenterInjector, new SettingPresenter());
  }

  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> presenterInjector) {
    return new SettingPresenter_Factory(presenterInjector);
  }
}
