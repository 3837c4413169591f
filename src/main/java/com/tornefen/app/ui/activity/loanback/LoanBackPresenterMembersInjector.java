/*
 * Dagger members injector for the presenter. It checks the instance for null and passes the model
 * provider to the shared base presenter helper, which sets the presenter's model.
 */
package com.tornefen.app.ui.activity.loanback;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanBackPresenterMembersInjector implements MembersInjector<LoanBackPresenter> {
  private final Provider<LoanBackModel> modelProvider;

  public LoanBackPresenterMembersInjector(
      Provider<LoanBackModel> modelProvider) {  
    // Enforced only with assertions enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoanBackPresenter> create(
      Provider<LoanBackModel> modelProvider) {  
    return new LoanBackPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoanBackPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this step the presenter's model stays unset, and both requests would fail on their
    // first use of the model.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
