/*
 * Gives a PayPwdPresenter its model by passing the instance and the model provider to a shared
 * presenter helper. A null instance fails at once with a NullPointerException.
 */
package com.tornefen.app.ui.activity.paypwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPwdPresenter_MembersInjector implements MembersInjector<PayPwdPresenter> {
  private final Provider<PayPwdModel> modelProvider;

  public PayPwdPresenter_MembersInjector(Provider<PayPwdModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PayPwdPresenter> create(Provider<PayPwdModel> modelProvider) {
    return new PayPwdPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PayPwdPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.tornefen.app.base.mvp.BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
