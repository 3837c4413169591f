/*
 * Supplies change-password presenters: each get call constructs a new presenter and runs the
 * members injector on it, so its model is set before the presenter reaches the activity.
 */
package com.tornefen.app.ui.activity.fixpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPwdPresenterImpl_Factory implements Factory<FixPwdPresenterImpl> {
  private final MembersInjector<FixPwdPresenterImpl> membersInjector;

  public FixPwdPresenterImpl_Factory(MembersInjector<FixPwdPresenterImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPwdPresenterImpl get() {  
    // Injection happens before return, so model is non-null when submit is first called.
    return MembersInjectors.injectMembers(
        membersInjector, new FixPwdPresenterImpl());
  }

  public static Factory<FixPwdPresenterImpl> create(
      MembersInjector<FixPwdPresenterImpl> membersInjector) {
    return new FixPwdPresenterImpl_Factory(membersInjector);  
  }
}
