/*
 * Injects the model into a CashWebPresenter. The Provider<CashWebModel> is stored at construction
 * and passed to BasePresenterInjector.injectModel on each injectMembers call. A null presenter is
 * rejected with NullPointerException before any injection happens.
 */
package com.tornefen.client.ui.activity.cashweb;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CashWebPresenter_MembersInjector implements MembersInjector<CashWebPresenter> {
  private final Provider<CashWebModel> modelProvider;

  @SuppressWarnings("unchecked")
  public CashWebPresenter_MembersInjector(Provider<CashWebModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CashWebPresenter> create(
      Provider<CashWebModel> modelProvider) {
    return new CashWebPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CashWebPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
