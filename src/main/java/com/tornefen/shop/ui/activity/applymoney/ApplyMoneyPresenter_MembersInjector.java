/*
 * Gives an ApplyMoneyPresenter its model: the constructor or create keeps a
 * Provider<ApplyMoneyModel>, and injectMembers passes the presenter and that provider to
 * BasePresenterMembersInjector.injectModel.
 */
package com.tornefen.shop.ui.activity.applymoney;

import com.tornefen.shop.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMoneyPresenter_MembersInjector implements MembersInjector<ApplyMoneyPresenter> {
  private final Provider<ApplyMoneyModel> modelProvider;

  public ApplyMoneyPresenter_MembersInjector(Provider<ApplyMoneyModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ApplyMoneyPresenter> create(Provider<ApplyMoneyModel> modelProvider) {  
      return new ApplyMoneyPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ApplyMoneyPresenter instance) {  
    // A null presenter fails fast with a NullPointerException instead of reaching injectModel.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
