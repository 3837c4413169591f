/*
 * Creates UserModifyModel instances for Dagger: each get() builds a new model and then fills its
 * injected fields through the MembersInjector.
 */
package com.tornefen.app.ui.fragment.usermodify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserModifyModel_Factory implements Factory<UserModifyModel> {
  private final MembersInjector<UserModifyModel> membersInjector;

  public UserModifyModel_Factory(MembersInjector<UserModifyModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserModifyModel get() {
    // injectMembers returns the same instance after injection, so the caller receives a fully
    // populated model.
    return MembersInjectors.injectMembers(membersInjector, new UserModifyModel());
  }

  public static Factory<UserModifyModel> create(MembersInjector<UserModifyModel> membersInjector) {
    return new UserModifyModel_Factory(membersInjector);
  }
}
