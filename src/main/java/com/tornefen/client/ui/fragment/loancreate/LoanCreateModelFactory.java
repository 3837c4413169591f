/*
 * Provides LoanCreateModel instances to Dagger: each get() constructs a new model through its
 * no-argument constructor, then runs the supplied members injector so the application and area DAO
 * fields are set before the model is returned.
 */
package com.tornefen.client.ui.fragment.loancreate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanCreateModelFactory implements Factory<LoanCreateModel> {
  private final MembersInjector<LoanCreateModel> membersInjector;

  public LoanCreateModelFactory(MembersInjector<LoanCreateModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoanCreateModel get() {
    return MembersInjectors.injectMembers(membersInjector, new LoanCreateModel());
  }

  public static Factory<LoanCreateModel> create(MembersInjector<LoanCreateModel> membersInjector) {
    return new LoanCreateModelFactory(membersInjector);
  }
}
