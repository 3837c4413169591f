/*
 * Gives a change-password presenter its model by handing the presenter and the model provider to
 * BasePresenterMembersInjector.injectModel. The constructor asserts that the provider is non-null.
 */
package com.tornefen.app.ui.activity.fixpwd;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPwdPresenterImpl_MembersInjector
    implements MembersInjector<FixPwdPresenterImpl> {
  private final Provider<FixPwdModelImpl> modelProvider;

  public FixPwdPresenterImpl_MembersInjector(Provider<FixPwdModelImpl> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FixPwdPresenterImpl> create(
      Provider<FixPwdModelImpl> modelProvider) {  
    return new FixPwdPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FixPwdPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model field is set by the shared helper, not here, so this class does not depend on how
    // that field is declared.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);  
  }
}
