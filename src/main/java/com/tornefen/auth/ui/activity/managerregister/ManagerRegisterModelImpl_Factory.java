/*
 * Supplies ManagerRegisterModelImpl for dependency injection. Each get call creates a new model
 * with the empty constructor and runs the members injector on it, so userDao and application are
 * set before the model is handed out.
 */
package com.tornefen.auth.ui.activity.managerregister;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManagerRegisterModelImpl_Factory implements Factory<ManagerRegisterModelImpl> {
  private final MembersInjector<ManagerRegisterModelImpl> membersInjector;

  public ManagerRegisterModelImpl_Factory(MembersInjector<ManagerRegisterModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ManagerRegisterModelImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new ManagerRegisterModelImpl());
  }

  public static Factory<ManagerRegisterModelImpl> create(MembersInjector<ManagerRegisterModelImpl> membersInjector) {
    return new ManagerRegisterModelImpl_Factory(membersInjector);
  }
}
