/*
 * Supplies LoanDetailsModel instances. Each get() constructs a new model and runs the members
 * injector on it, so every call returns a separate instance with application and areaDao already
 * set.
 */
package com.tornefen.crm.ui.fragment.loandetails;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

/**
 * 贷款详情
 *
 */
public final class LoanDetailsModel_Factory implements Factory<LoanDetailsModel> {
  private final MembersInjector<LoanDetailsModel> loanDetailsModelMembersInjector;

  public LoanDetailsModel_Factory(MembersInjector<LoanDetailsModel> loanDetailsModelMembersInjector) {
    assert loanDetailsModelMembersInjector != null;
    this.loanDetailsModelMembersInjector = loanDetailsModelMembersInjector;
  }

  @Override
  public LoanDetailsModel get() {
    // injectMembers returns the same instance after filling its fields.
    return MembersInjectors.injectMembers(
        loanDetailsModelMembersInjector, new LoanDetailsModel());
  }

  public static Factory<LoanDetailsModel> create(
      MembersInjector<LoanDetailsModel> loanDetailsModelMembersInjector) {
    return new LoanDetailsModel_Factory(loanDetailsModelMembersInjector);
  }
}
