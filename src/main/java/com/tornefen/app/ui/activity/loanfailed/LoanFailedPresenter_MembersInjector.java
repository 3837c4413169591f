/*
 * Dagger members injector for LoanFailedPresenter. It throws on a null instance, then hands the
 * model provider to BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.app.ui.activity.loanfailed;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanFailedPresenter_MembersInjector implements MembersInjector<LoanFailedPresenter> {
  private final Provider<LoanFailedModel> modelProvider;

  public LoanFailedPresenter_MembersInjector(Provider<LoanFailedModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoanFailedPresenter> create(Provider<LoanFailedModel> modelProvider) {
    return new LoanFailedPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoanFailedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is the only field filled here; the presenter declares no injected fields of its
    // own.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
