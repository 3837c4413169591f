/*
 * Builds SettingModel instances. Each get constructs a new model and runs it through the stored
 * members injector, which sets its application and userDao fields before it is returned. The
 * constructor sets neither field.
 */
package com.tornefen.app.ui.activity.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> membersInjector;

  public SettingModel_Factory(MembersInjector<SettingModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingModel get() {
    return MembersInjectors.injectMembers(membersInjector, new SettingModel());
  }

  public static Factory<SettingModel> create(MembersInjector<SettingModel> membersInjector) {
    return new SettingModel_Factory(membersInjector);
  }
}
