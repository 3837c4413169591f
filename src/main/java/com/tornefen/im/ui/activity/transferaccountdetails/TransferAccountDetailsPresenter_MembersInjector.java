/*
 * Prepares TransferAccountDetailsPresenter for Dagger. It hands the presenter and a Provider of
 * TransferAccountDetailsModel to BasePresenter_MembersInjector.injectFieldsWithProvider, which
 * injects the presenter's base fields. injectMembers and injectPresenter do the same work after
 * rejecting a null presenter, and create builds an injector from the provider.
 */
package com.tornefen.im.ui.activity.transferaccountdetails;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAccountDetailsPresenter_MembersInjector
    implements MembersInjector<TransferAccountDetailsPresenter> {
  private final Provider<TransferAccountDetailsModel> model;

  public TransferAccountDetailsPresenter_MembersInjector(Provider<TransferAccountDetailsModel> model) {
    // Enforced only when JVM assertions are enabled; otherwise a null provider is accepted and
    // fails when injection uses it.
    assert model != null;
    this.model = model;
  }

  @Override
  public void injectMembers(TransferAccountDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a model, is handed on, so when get is called is left to the delegate.
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, model);
  }

  public static MembersInjector<TransferAccountDetailsPresenter> create(Provider<TransferAccountDetailsModel> model) {  
      return new TransferAccountDetailsPresenter_MembersInjector(model);
  }

  public void injectPresenter(TransferAccountDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, model);
  }
}
