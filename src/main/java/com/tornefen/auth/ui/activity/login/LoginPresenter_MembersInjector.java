/*
 * Fills in a LoginPresenter's injected members after construction by passing the instance and the
 * LoginModel provider to BasePresenterMembersInjector.injectPresenter. The constructor and create
 * only store the provider; nothing is resolved until injectMembers runs.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginModel> modelProvider;

  public LoginPresenter_MembersInjector(Provider<LoginModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginModel> modelProvider) {  
      return new LoginPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {  
    // A null instance fails here, with a message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
