/*
 * Supplies FixPwdPresenter instances. Each get constructs a new presenter and runs the members
 * injector on it before returning it, so two calls give two separate presenters sharing nothing
 * from this factory.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FixPwdPresenter_Factory implements Factory<FixPwdPresenter> {
  private final MembersInjector<FixPwdPresenter> membersInjector;

  public FixPwdPresenter_Factory(MembersInjector<FixPwdPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FixPwdPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new FixPwdPresenter());
  }

  public static Factory<FixPwdPresenter> create(MembersInjector<FixPwdPresenter> membersInjector) {  
    return new FixPwdPresenter_Factory(membersInjector);
  }
}
