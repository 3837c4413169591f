/*
 * Supplies help details presenters: each get call builds a new presenter and runs the members
 * injector on it, so its model is set before the presenter is returned.
 */
package com.tornefen.app.ui.activity.helpdetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpDetailsPresenterImpl_Factory implements Factory<HelpDetailsPresenterImpl> {
  private final MembersInjector<HelpDetailsPresenterImpl> membersInjector;

  public HelpDetailsPresenterImpl_Factory(MembersInjector<HelpDetailsPresenterImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HelpDetailsPresenterImpl get() {  
    // Injection happens before return, so model is non-null when loadHelpDetails is first called
    // from initViews.
    return MembersInjectors.injectMembers(
        membersInjector, new HelpDetailsPresenterImpl());
  }

  public static Factory<HelpDetailsPresenterImpl> create(
      MembersInjector<HelpDetailsPresenterImpl> membersInjector) {
    return new HelpDetailsPresenterImpl_Factory(membersInjector);  
  }
}
