/*
 * Injects a FixPwdPresenter by passing the model provider to the shared
 * BasePresenterMembersInjector. create is a static shorthand for the constructor.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPwdPresenter_MembersInjector implements MembersInjector<FixPwdPresenter> {
  private final Provider<FixPwdModel> modelProvider;

  public FixPwdPresenter_MembersInjector(Provider<FixPwdModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FixPwdPresenter> create(Provider<FixPwdModel> modelProvider) {  
      return new FixPwdPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FixPwdPresenter instance) {  
    // Null targets are rejected here before the shared injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
