/*
 * Builds SwitchStatusPresenter for Dagger. Each get creates a new presenter and runs the stored
 * members injector on it before returning.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SwitchStatusPresenter_Factory implements Factory<SwitchStatusPresenter> {
  private final MembersInjector<SwitchStatusPresenter> membersInjector;

  public SwitchStatusPresenter_Factory(MembersInjector<SwitchStatusPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SwitchStatusPresenter get() {
    // The model is injected before the presenter is handed out.
    return MembersInjectors.injectMembers(membersInjector, new SwitchStatusPresenter());
  }

  public static Factory<SwitchStatusPresenter> create(MembersInjector<SwitchStatusPresenter> membersInjector) {
    return new SwitchStatusPresenter_Factory(membersInjector);
  }
}
