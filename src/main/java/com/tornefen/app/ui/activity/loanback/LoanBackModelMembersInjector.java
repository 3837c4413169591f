/*
 * Dagger members injector that sets the model's application field from its provider. The instance
 * method rejects a null model. The static injectApplication does the same assignment without the
 * null check, for callers that already hold an instance.
 */
package com.tornefen.app.ui.activity.loanback;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanBackModelMembersInjector implements MembersInjector<LoanBackModel> {
  private final Provider<CoreApplication> applicationProvider;

  public LoanBackModelMembersInjector(
      Provider<CoreApplication> applicationProvider) {  
    // Runs only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LoanBackModel> create(
      Provider<CoreApplication> applicationProvider) {  
    return new LoanBackModelMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LoanBackModel instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same application object is returned
    // depends on the provider.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      LoanBackModel instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
