/*
 * Completes a LoanDetailsPresenter after construction by passing it and the LoanDetailsModelImpl
 * provider to BasePresenter_MembersInjector.injectModel. The presenter factory runs its members
 * injector right after calling the constructor.
 */
package com.tornefen.crm.ui.activity.loandetails;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsPresenterMembersInjector implements MembersInjector<LoanDetailsPresenter> {
  private final Provider<LoanDetailsModelImpl> modelProvider;

  public LoanDetailsPresenterMembersInjector(Provider<LoanDetailsModelImpl> modelProvider) {
    // The assert is checked only when JVM assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoanDetailsPresenter> create(
      Provider<LoanDetailsModelImpl> modelProvider) {
    return new LoanDetailsPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoanDetailsPresenter instance) {
    // A null presenter is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
