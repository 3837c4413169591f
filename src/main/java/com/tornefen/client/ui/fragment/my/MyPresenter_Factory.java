/*
 * Creates a new MyPresenter on each get() and runs the member injector on it, which sets the model
 * and the application.
 */
package com.tornefen.client.ui.fragment.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> membersInjector;

  public MyPresenter_Factory(MembersInjector<MyPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyPresenter get() {
    // The no-argument constructor leaves model and application unset until injectMembers runs.
    return MembersInjectors.injectMembers(membersInjector, new MyPresenter());
  }

  public static Factory<MyPresenter> create(MembersInjector<MyPresenter> membersInjector) {
    return new MyPresenter_Factory(membersInjector);
  }
}
