/*
 * Creates a new UserPresenter on each get call and runs the stored members injector on it. Callers
 * therefore receive a presenter whose model is already set.
 */
package com.tornefen.app.ui.activity.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  public UserPresenter_Factory(MembersInjector<UserPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserPresenter());
  }

  public static Factory<UserPresenter> create(MembersInjector<UserPresenter> membersInjector) {
    return new UserPresenter_Factory(membersInjector);
  }
}
