/*
 * Builds each CreateLoanModel with its no-argument constructor, then runs the given
 * MembersInjector on it before returning it. Each get call therefore yields a fresh, already
 * injected instance.
 */
package com.tornefen.crm.ui.activity.createloan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateLoanModelProvider implements Factory<CreateLoanModel> {
  private final MembersInjector<CreateLoanModel> membersInjector;

  public CreateLoanModelProvider(MembersInjector<CreateLoanModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreateLoanModel get() {  
    // MembersInjectors.injectMembers applies the injector and returns the same object it was
    // given.
    return MembersInjectors.injectMembers(membersInjector, new CreateLoanModel());
  }

  public static Factory<CreateLoanModel> create(MembersInjector<CreateLoanModel> membersInjector) {  
    return new CreateLoanModelProvider(membersInjector);
  }

}
