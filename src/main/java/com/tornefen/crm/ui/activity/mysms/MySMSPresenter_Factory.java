/*
 * Builds MySMSPresenter instances and runs the members injector on each new presenter, so its
 * model is set before it is returned.
 */
package com.tornefen.crm.ui.activity.mysms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MySMSPresenter_Factory implements Factory<MySMSPresenter> {
  private final MembersInjector<MySMSPresenter> membersInjector;

  public MySMSPresenter_Factory(MembersInjector<MySMSPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MySMSPresenter get() {
    // The constructor takes no arguments, so the model arrives only through this injection step.
    return MembersInjectors.injectMembers(membersInjector, new MySMSPresenter());
  }

  public static Factory<MySMSPresenter> create(MembersInjector<MySMSPresenter> membersInjector) {
    return new MySMSPresenter_Factory(membersInjector);
  }
}
