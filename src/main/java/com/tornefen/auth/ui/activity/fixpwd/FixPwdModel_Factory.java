/*
 * Supplies FixPwdModel instances. Each get builds a fresh model with the no-argument constructor,
 * then runs the members injector on it. This fills the application field before the model is
 * returned, so two calls give two separate models.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPwdModel_Factory implements Factory<FixPwdModel> {
  private final MembersInjector<FixPwdModel> membersInjector;

  public FixPwdModel_Factory(MembersInjector<FixPwdModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPwdModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new FixPwdModel());
  }

  public static Factory<FixPwdModel> create(MembersInjector<FixPwdModel> membersInjector) {  
    return new FixPwdModel_Factory(membersInjector);
  }
}
