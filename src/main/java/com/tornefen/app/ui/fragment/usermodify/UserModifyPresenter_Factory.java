/*
 * Creates UserModifyPresenterImpl instances for Dagger: each get() constructs a new presenter and
 * runs the presenter MembersInjector over it before returning it.
 */
package com.tornefen.app.ui.fragment.usermodify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserModifyPresenter_Factory implements Factory<UserModifyPresenterImpl> {
  private final MembersInjector<UserModifyPresenterImpl> membersInjector;

  public UserModifyPresenter_Factory(MembersInjector<UserModifyPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserModifyPresenterImpl get() {
    // Every call gives a distinct, fully injected presenter, so the fragment's injector receives a
    // new one each time its provider is asked.
    return MembersInjectors.injectMembers(membersInjector, new UserModifyPresenterImpl());
  }

  public static Factory<UserModifyPresenterImpl> create(MembersInjector<UserModifyPresenterImpl> membersInjector) {
    return new UserModifyPresenter_Factory(membersInjector);
  }
}
