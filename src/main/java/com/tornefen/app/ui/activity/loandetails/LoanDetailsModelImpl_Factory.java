/*
 * Produces LoanDetailsModelImpl objects for injection. Each get makes a new object, then runs the
 * members injector on it so @Inject fields such as areaDao are set before it is returned.
 */
package com.tornefen.app.ui.activity.loandetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanDetailsModelImpl_Factory implements Factory<LoanDetailsModelImpl> {
  private final MembersInjector<LoanDetailsModelImpl> membersInjector;

  public LoanDetailsModelImpl_Factory(MembersInjector<LoanDetailsModelImpl> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanDetailsModelImpl get() {  
    return MembersInjectors.injectMembers(membersInjector, new LoanDetailsModelImpl());
  }

  public static Factory<LoanDetailsModelImpl> create(MembersInjector<LoanDetailsModelImpl> membersInjector) {  
      return new LoanDetailsModelImpl_Factory(membersInjector);
  }
}
