/*
 * Gives Dagger MainModelImpl instances: the object comes from the public no-argument constructor
 * and its fields from the members injector passed in. create is the static way to build the
 * factory.
 */
package com.tornefen.app.ui.activity.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates a MainModelImpl and then fills its injected fields.
 */
public final class MainModelImpl_Factory implements Factory<MainModelImpl> {
  private final MembersInjector<MainModelImpl> membersInjector;

  public MainModelImpl_Factory(MembersInjector<MainModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainModelImpl get() {
    // Each get returns a new model with application and userDao already set.
    return MembersInjectors.injectMembers(membersInjector, new MainModelImpl());
  }

  public static Factory<MainModelImpl> create(MembersInjector<MainModelImpl> membersInjector) {
    return new MainModelImpl_Factory(membersInjector);
  }
}
