/*
 * Completes a LoanDetailsEditPresenter after construction by passing it and the
 * LoanDetailsEditModelImpl provider to BasePresenter_MembersInjector.injectModel. The static
 * create method wraps a provider in a new injector.
 */
package com.tornefen.crm.ui.activity.loandetailsedit;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsEditPresenterMembersInjector implements MembersInjector<LoanDetailsEditPresenter> {
  private final Provider<LoanDetailsEditModelImpl> modelProvider;

  public LoanDetailsEditPresenterMembersInjector(Provider<LoanDetailsEditModelImpl> modelProvider) {
    // Enforced only when JVM assertions are on; otherwise a null provider is kept.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoanDetailsEditPresenter> create(
      Provider<LoanDetailsEditModelImpl> modelProvider) {
    return new LoanDetailsEditPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoanDetailsEditPresenter instance) {
    // A null presenter fails fast with NullPointerException instead of reaching injectModel.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
