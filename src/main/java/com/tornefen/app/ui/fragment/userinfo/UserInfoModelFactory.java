/*
 * Dagger factory that builds a new UserInfoModel on each get call and fills its application and
 * DAO fields through the given members injector before returning it.
 */
package com.tornefen.app.ui.fragment.userinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final MembersInjector<UserInfoModel> membersInjector;

  public UserInfoModelFactory(MembersInjector<UserInfoModel> membersInjector) {
    // The assert only checks when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserInfoModel get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoModel());
  }

  public static Factory<UserInfoModel> create(MembersInjector<UserInfoModel> membersInjector) {
    return new UserInfoModelFactory(membersInjector);
  }
}
