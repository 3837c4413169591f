/*
 * Each get() call creates a new ResetPwdModelImpl with its no-argument constructor. The instance
 * then goes through the members injector, which fills its injected application field before it is
 * returned.
 */
package com.tornefen.app.ui.activity.resetpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdModelImpl_Factory implements Factory<ResetPwdModelImpl> {
  private final MembersInjector<ResetPwdModelImpl> membersInjector;

  public ResetPwdModelImpl_Factory(MembersInjector<ResetPwdModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPwdModelImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new ResetPwdModelImpl());
  }

  public static Factory<ResetPwdModelImpl> create(
      MembersInjector<ResetPwdModelImpl> membersInjector) {
    return new ResetPwdModelImpl_Factory(membersInjector);
  }
}
