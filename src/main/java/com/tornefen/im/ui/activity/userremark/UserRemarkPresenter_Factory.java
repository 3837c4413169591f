/*
 * Each get creates a new UserRemarkPresenter through its empty constructor, then runs the stored
 * members injector on it, which fills its model and application fields before it is returned.
 * create only wraps the given injector in a new factory.
 */
package com.tornefen.im.ui.activity.userremark;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserRemarkPresenter_Factory implements Factory<UserRemarkPresenter> {
  private final MembersInjector<UserRemarkPresenter> membersInjector;

  public UserRemarkPresenter_Factory(MembersInjector<UserRemarkPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserRemarkPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new UserRemarkPresenter());
  }

  public static Factory<UserRemarkPresenter> create(MembersInjector<UserRemarkPresenter> membersInjector) {  
    return new UserRemarkPresenter_Factory(membersInjector);
  }
}
