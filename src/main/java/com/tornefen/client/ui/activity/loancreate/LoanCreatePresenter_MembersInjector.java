/*
 * Gives a LoanCreatePresenter its model: each injectMembers call passes the stored model provider
 * to BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.activity.loancreate;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCreatePresenter_MembersInjector
    implements MembersInjector<LoanCreatePresenter> {
  private final Provider<LoanCreateModel> modelProvider;

  public LoanCreatePresenter_MembersInjector(Provider<LoanCreateModel> modelProvider) {
    // This null check runs only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoanCreatePresenter> create(Provider<LoanCreateModel> modelProvider) {
    return new LoanCreatePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoanCreatePresenter instance) {
    // A null presenter fails fast with NullPointerException instead of reaching the model
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
