/*
 * Builds MyLoanPresenter objects. Each get call makes a new presenter, runs the stored members
 * injector on it through MembersInjectors.injectMembers and returns the result. Field injection is
 * therefore applied before the presenter is handed out.
 */
package com.tornefen.client.ui.activity.myloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyLoanPresenter_Factory implements Factory<MyLoanPresenter> {
  private final MembersInjector<MyLoanPresenter> membersInjector;

  public MyLoanPresenter_Factory(MembersInjector<MyLoanPresenter> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MyLoanPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new MyLoanPresenter());
  }

  public static Factory<MyLoanPresenter> create(MembersInjector<MyLoanPresenter> membersInjector) {  
      return new MyLoanPresenter_Factory(membersInjector);
  }
}
