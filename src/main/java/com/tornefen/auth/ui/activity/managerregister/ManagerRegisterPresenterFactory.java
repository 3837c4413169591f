/*
 * A Dagger Factory that builds a ManagerRegisterPresenter with its no-argument constructor and
 * then runs the members injector on it, which passes the model provider on. Each get call makes a
 * new instance.
 */
package com.tornefen.auth.ui.activity.managerregister;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ManagerRegisterPresenterFactory implements Factory<ManagerRegisterPresenter> {
  private final MembersInjector<ManagerRegisterPresenter> membersInjector;

  public ManagerRegisterPresenterFactory(MembersInjector<ManagerRegisterPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ManagerRegisterPresenter get() {
    // Construction and injection happen in one expression, so a caller never receives a presenter
    // that injection has not yet touched.
    return MembersInjectors.injectMembers(membersInjector, new ManagerRegisterPresenter());
  }

  public static Factory<ManagerRegisterPresenter> create(
      MembersInjector<ManagerRegisterPresenter> membersInjector) {
    return new ManagerRegisterPresenterFactory(membersInjector);
  }
}
