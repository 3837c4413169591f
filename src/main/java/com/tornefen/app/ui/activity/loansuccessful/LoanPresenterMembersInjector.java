/*
 * Supplies a LoanPresenterImpl's dependencies. injectMembers sets the model through
 * BasePresenterMembersInjector and then the application field, each drawn from its own provider,
 * and throws NullPointerException for a null instance. The static injectContext sets only the
 * application field and skips the null check.
 */
package com.tornefen.app.ui.activity.loansuccessful;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanPresenterMembersInjector implements MembersInjector<LoanPresenterImpl> {
  private final Provider<LoanModelImpl> modelProvider;

  private final Provider<CoreApplication> contextProvider;

  public LoanPresenterMembersInjector(Provider<LoanModelImpl> modelProvider, Provider<CoreApplication> contextProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LoanPresenterImpl> create(Provider<LoanModelImpl> modelProvider, Provider<CoreApplication> contextProvider) {  
      return new LoanPresenterMembersInjector(modelProvider, contextProvider);
  }

  @Override
  public void injectMembers(LoanPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before any presenter method that uses them runs, for example
    // loadRefundOptions, which reads the model, or uploadImage, which passes context to the
    // compressor.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.context = contextProvider.get();
  }

  public static void injectContext(LoanPresenterImpl instance, Provider<CoreApplication> contextProvider) {
    instance.context = contextProvider.get();
  }
}
