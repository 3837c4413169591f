/*
 * Supplies change-password models: each get call builds a new instance and runs the members
 * injector on it, so the application field is set before the model is returned.
 */
package com.tornefen.app.ui.activity.fixpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPwdModelImpl_Factory implements Factory<FixPwdModelImpl> {
  private final MembersInjector<FixPwdModelImpl> membersInjector;

  public FixPwdModelImpl_Factory(MembersInjector<FixPwdModelImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPwdModelImpl get() {  
    // injectMembers returns the same instance after filling its fields, so no caller sees a
    // half-built model.
    return MembersInjectors.injectMembers(
        membersInjector, new FixPwdModelImpl());
  }

  public static Factory<FixPwdModelImpl> create(MembersInjector<FixPwdModelImpl> membersInjector) {
    return new FixPwdModelImpl_Factory(membersInjector);  
  }
}
