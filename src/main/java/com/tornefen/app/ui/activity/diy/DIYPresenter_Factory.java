/*
 * Dagger factory for DIYPresenter. Each get constructs a fresh presenter and then runs the stored
 * members injector on it, so the injector's fields are set before the presenter is returned.
 * create is a static shorthand for the constructor.
 */
package com.tornefen.app.ui.activity.diy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DIYPresenter_Factory implements Factory<DIYPresenter> {
  private final MembersInjector<DIYPresenter> membersInjector;

  public DIYPresenter_Factory(MembersInjector<DIYPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DIYPresenter get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance, so
    // construction and injection happen in one expression.
    return MembersInjectors.injectMembers(membersInjector, new DIYPresenter());
  }

  public static Factory<DIYPresenter> create(MembersInjector<DIYPresenter> membersInjector) {
    return new DIYPresenter_Factory(membersInjector);
  }
}
