/*
 * Creates a new PotentialCustomersPresenter on each get() and runs the held members injector on it
 * before returning. The model is therefore present when loadNearby is first called, but not during
 * the constructor, which only builds the query. The injector comes in through create or the
 * constructor.
 */
package com.tornefen.app.ui.fragment.potentialcustomers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PotentialCustomersPresenterFactory implements
    Factory<PotentialCustomersPresenter>{
  private final MembersInjector<PotentialCustomersPresenter> membersInjector;

  public PotentialCustomersPresenterFactory(MembersInjector<PotentialCustomersPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PotentialCustomersPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new PotentialCustomersPresenter());
  }

  public static Factory<PotentialCustomersPresenter> create(
      MembersInjector<PotentialCustomersPresenter> membersInjector) {  
      return new PotentialCustomersPresenterFactory(membersInjector);
  }
}
