/*
 * A Dagger MembersInjector for PayPwdPresenter. It holds a PayPwdModel provider and passes it,
 * together with each presenter, to BasePresenterMembersInjector.injectPresenter.
 */
package com.tornefen.auth.ui.activity.paypwd;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPwdPresenterMembersInjector
    implements MembersInjector<PayPwdPresenter> {
  private final Provider<PayPwdModel> modelProvider;

  public PayPwdPresenterMembersInjector(Provider<PayPwdModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PayPwdPresenter> create(
      Provider<PayPwdModel> modelProvider) {
    return new PayPwdPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PayPwdPresenter instance) {
    // A null instance throws at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Same delegation as ManagerRegisterPresenterMembersInjector, but with the PayPwdModel
    // provider.
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
