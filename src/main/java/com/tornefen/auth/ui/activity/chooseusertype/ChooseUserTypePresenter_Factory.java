/*
 * Supplies ChooseUserTypePresenter instances for injection. Each get builds a fresh presenter and
 * runs the stored members injector on it before returning it, so no instance is shared between
 * calls.
 */
package com.tornefen.auth.ui.activity.chooseusertype;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChooseUserTypePresenter_Factory implements Factory<ChooseUserTypePresenter> {
  private final MembersInjector<ChooseUserTypePresenter> membersInjector;

  public ChooseUserTypePresenter_Factory(MembersInjector<ChooseUserTypePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChooseUserTypePresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new ChooseUserTypePresenter());
  }

  public static Factory<ChooseUserTypePresenter> create(MembersInjector<ChooseUserTypePresenter> membersInjector) {  
    return new ChooseUserTypePresenter_Factory(membersInjector);
  }
}
