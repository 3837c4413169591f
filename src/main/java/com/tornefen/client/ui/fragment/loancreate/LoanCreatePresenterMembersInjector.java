/*
 * Sets the presenter's injected members after construction. The model is set through
 * BasePresenterInjector and the application field is assigned directly. The factory calls
 * injectMembers on each new instance, and the two providers are stored once and queried on every
 * injection.
 */
package com.tornefen.client.ui.fragment.loancreate;

import com.tornefen.client.base.mvp.BasePresenterInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LoanCreatePresenterMembersInjector implements MembersInjector<LoanCreatePresenter> {
  private final Provider<LoanCreateModel> repositoryProvider;

  private final Provider<CoreApplication> applicationProvider;

  public LoanCreatePresenterMembersInjector(Provider<LoanCreateModel> repositoryProvider, Provider<CoreApplication> applicationProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoanCreatePresenter> create(Provider<LoanCreateModel> repositoryProvider, Provider<CoreApplication> applicationProvider) {
    return new LoanCreatePresenterMembersInjector(repositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(LoanCreatePresenter instance) {
    if (instance == null) {
      // Fails fast with an explicit message instead of a later NullPointerException on field
      // access.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model goes through the shared base-presenter helper, because the field belongs to the
    // base class.
    BasePresenterInjector.injectModel(instance, repositoryProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only the application field, leaving the model untouched.
   */
  public static void injectApplication(LoanCreatePresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
