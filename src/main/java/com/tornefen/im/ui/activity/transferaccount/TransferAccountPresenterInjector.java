/*
 * Prepares TransferAccountPresenter for Dagger. It hands the presenter and a Provider of
 * TransferAccountModel to BasePresenter_MembersInjector.injectFieldsWithProvider, which injects
 * the presenter's base fields. injectMembers and injectPresenter do the same work after a null
 * check, and create builds an injector from the provider.
 */
package com.tornefen.im.ui.activity.transferaccount;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAccountPresenterInjector
    implements MembersInjector<TransferAccountPresenter> {
  private final Provider<TransferAccountModel> model;

  public TransferAccountPresenterInjector(Provider<TransferAccountModel> model) {
    // Effective only with JVM assertions on; otherwise a null provider is accepted here and only
    // surfaces when injection runs.
    assert model != null;
    this.model = model;
  }

  @Override
  public void injectMembers(TransferAccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a model instance, is handed on, so the delegate decides when get is
    // called.
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, model);
  }

  public static MembersInjector<TransferAccountPresenter> create(Provider<TransferAccountModel> model) {  
      return new TransferAccountPresenterInjector(model);
  }

  public void injectPresenter(TransferAccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, model);
  }
}
