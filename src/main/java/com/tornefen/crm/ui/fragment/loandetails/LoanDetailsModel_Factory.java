package com.tornefen.crm.ui.fragment.loandetails;

import dagger.a.e;
import dagger.a.j;
import dagger.g;

/**
 * 贷款详情
 *
 */
public final class LoanDetailsModel_Factory implements e<LoanDetailsModel> {
  /**
   * Fills in the injected fields of each model this factory creates.
   */
  private final g<LoanDetailsModel> loanDetailsModelMembersInjector;

  public LoanDetailsModel_Factory(g<LoanDetailsModel> loanDetailsModelMembersInjector) {
    assert loanDetailsModelMembersInjector != null;
    this.loanDetailsModelMembersInjector = loanDetailsModelMembersInjector;
  }

  /**
   * Builds a new model on every call and injects its fields before returning it, so callers never
   * get an uninjected instance.
   */
  @Override
  public LoanDetailsModel get() {
    return j.a(
        loanDetailsModelMembersInjector, new LoanDetailsModel());
  }

  public static e<LoanDetailsModel> create(
      g<LoanDetailsModel> loanDetailsModelMembersInjector) {
    return new LoanDetailsModel_Factory(loanDetailsModelMembersInjector);
  }
}
