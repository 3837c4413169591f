/*
 * Dagger members injector for the presenter: it rejects a null target, sets the model through a
 * shared base-presenter helper and sets the application field directly, each from its own
 * provider.
 */
package com.tornefen.app.ui.activity.loancreate;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanCreatePresenterInjector implements MembersInjector<LoanCreatePresenter> {
  private final Provider<LoanCreateModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public LoanCreatePresenterInjector(Provider<LoanCreateModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoanCreatePresenter> create(Provider<LoanCreateModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new LoanCreatePresenterInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LoanCreatePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set by the base helper rather than here, and the application field is set right
    // after it.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Static helper that sets only the application field, with no null check on the instance.
   */
  public static void injectApplication(LoanCreatePresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
