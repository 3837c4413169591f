/*
 * Dagger factory for CrmPresenter. Each get constructs a new presenter, runs the injector given at
 * construction on it, and returns it with the members that injector fills.
 */
package com.tornefen.crm.ui.activity.crm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CrmPresenterFactory implements Factory<CrmPresenter> {
  
  private final MembersInjector<CrmPresenter> membersInjector;

  
  public CrmPresenterFactory(MembersInjector<CrmPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CrmPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CrmPresenter());
  }

  public static Factory<CrmPresenter> create(MembersInjector<CrmPresenter> membersInjector) {    
    return new CrmPresenterFactory(membersInjector); 
  }
}
