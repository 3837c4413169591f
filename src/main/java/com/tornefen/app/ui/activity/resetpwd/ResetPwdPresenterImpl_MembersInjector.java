/*
 * Gives a ResetPwdPresenterImpl its model by passing the model provider to the shared
 * BasePresenterMembersInjector helper. A null presenter raises a NullPointerException. A null
 * provider is caught only by the constructor's assert, when assertions are enabled.
 */
package com.tornefen.app.ui.activity.resetpwd;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdPresenterImpl_MembersInjector implements MembersInjector<ResetPwdPresenterImpl> {
  private final Provider<ResetPwdModelImpl> modelProvider;

  public ResetPwdPresenterImpl_MembersInjector(Provider<ResetPwdModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ResetPwdPresenterImpl> create(
      Provider<ResetPwdModelImpl> modelProvider) {
    return new ResetPwdPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ResetPwdPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
