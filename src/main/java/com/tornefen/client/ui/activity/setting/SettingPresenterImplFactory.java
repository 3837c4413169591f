/*
 * Builds SettingPresenterImpl instances for injection. get constructs a presenter and passes it
 * through the stored members injector, so its model is set before it is returned. The static
 * create method builds the same factory as the constructor.
 */
package com.tornefen.client.ui.activity.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingPresenterImplFactory implements Factory<SettingPresenterImpl> {
  private final MembersInjector<SettingPresenterImpl> membersInjector;

  public SettingPresenterImplFactory(MembersInjector<SettingPresenterImpl> membersInjector) {
    // Only enforced when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new SettingPresenterImpl());
  }

  public static Factory<SettingPresenterImpl> create(
      MembersInjector<SettingPresenterImpl> membersInjector) {
    return new SettingPresenterImplFactory(membersInjector);
  }
}
