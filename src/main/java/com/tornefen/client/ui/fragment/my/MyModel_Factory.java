/*
 * Builds a MyModel on each get() call and fills its fields through the given member injector
 * before returning it.
 */
package com.tornefen.client.ui.fragment.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyModel_Factory implements Factory<MyModel> {
  private final MembersInjector<MyModel> membersInjector;

  public MyModel_Factory(MembersInjector<MyModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyModel get() {
    // Each call creates a new MyModel; nothing here caches one.
    return MembersInjectors.injectMembers(membersInjector, new MyModel());
  }

  public static Factory<MyModel> create(MembersInjector<MyModel> membersInjector) {
    return new MyModel_Factory(membersInjector);
  }
}
