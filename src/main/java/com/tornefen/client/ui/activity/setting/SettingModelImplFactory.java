/*
 * Builds SettingModelImpl instances for injection. get constructs a model and runs the members
 * injector on it, so userDao and application are set before it is returned; a model built with
 * plain new has both fields null. The static create method builds the same factory as the
 * constructor.
 */
package com.tornefen.client.ui.activity.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingModelImplFactory implements Factory<SettingModelImpl> {
  private final MembersInjector<SettingModelImpl> membersInjector;

  public SettingModelImplFactory(MembersInjector<SettingModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingModelImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new SettingModelImpl());
  }

  public static Factory<SettingModelImpl> create(
      MembersInjector<SettingModelImpl> membersInjector) {
    return new SettingModelImplFactory(membersInjector);
  }
}
