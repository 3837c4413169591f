/*
 * Fills the application field of a LoanModelImpl from a provider. injectMembers rejects a null
 * instance with a NullPointerException. The static injectContext makes the same assignment for a
 * caller holding its own provider, without the null check.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanModelMembersInjector implements MembersInjector<LoanModelImpl> {
  private final Provider<CoreApplication> contextProvider;

  public LoanModelMembersInjector(Provider<CoreApplication> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LoanModelImpl> create(Provider<CoreApplication> contextProvider) {  
      return new LoanModelMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LoanModelImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on each injection, so whether models share one application object
    // depends on how that provider is bound.
    instance.context = contextProvider.get();
  }

  public static void injectContext(LoanModelImpl instance, Provider<CoreApplication> contextProvider) {
    instance.context = contextProvider.get();
  }
}
