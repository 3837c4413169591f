/*
 * Gives a CashLoanPresenter its model by passing the instance and a model provider to
 * BasePresenterInjector.injectModel. create fixes the provider, and every injection reuses it.
 */
package com.tornefen.client.ui.activity.cashloan;

import javax.inject.Provider;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

public final class CashLoanPresenterMembersInjector implements MembersInjector<CashLoanPresenter> {  
  /**
   * Source of models. With CashLoanModelFactory as the provider, each get returns a new model.
   */
  private final Provider<CashLoanModel> modelProvider;  
  
  public CashLoanPresenterMembersInjector(Provider<CashLoanModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }  
    
  public static MembersInjector<CashLoanPresenter> create(Provider<CashLoanModel> modelProvider) {    
      return new CashLoanPresenterMembersInjector(modelProvider);
  }


  @Override
  public void injectMembers(CashLoanPresenter instance) {
    // A null presenter fails with an explicit NullPointerException before the provider is used.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    BasePresenterInjector.injectModel(instance, modelProvider);  
  }  
}
