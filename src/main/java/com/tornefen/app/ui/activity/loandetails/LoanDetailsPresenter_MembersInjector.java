/*
 * Dagger members injector for LoanDetailsPresenter. It fills the base presenter's model through
 * BasePresenterMembersInjector and sets the application field from its own provider.
 */
package com.tornefen.app.ui.activity.loandetails;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailsPresenter_MembersInjector implements MembersInjector<LoanDetailsPresenter> {
  private final Provider<LoanDetailsModelImpl> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public LoanDetailsPresenter_MembersInjector(Provider<LoanDetailsModelImpl> modelProvider,
      Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoanDetailsPresenter> create(
      Provider<LoanDetailsModelImpl> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new LoanDetailsPresenter_MembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LoanDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is injected before the application, and each call asks both providers again rather
    // than reusing earlier values.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only the application field; it skips the model and the null check that injectMembers
   * performs.
   */
  public static void injectPresenter(
      LoanDetailsPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
