/*
 * Builds SettingModel for Dagger. It constructs a new model on each get and then runs the stored
 * members injector on it, so the model's injected fields are filled before it is returned.
 */
package com.tornefen.auth.ui.activity.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> modelInjector;

  public SettingModel_Factory(MembersInjector<SettingModel> modelInjector) {
    assert modelInjector != null;
    this.modelInjector = modelInjector;
  }

  @Override
  public SettingModel get() {
    // Construction comes first and field injection second, so the new model's fields are set only
    // once this call returns.
    return MembersInjectors.injectMembers(modelInjector, new SettingModel());
  }

  public static Factory<SettingModel> create(MembersInjector<SettingModel> modelInjector) {
    return new SettingModel_Factory(modelInjector);
  }
}
