/*
 * Gives a MyLoanPresenter its model. create wraps a model provider. injectMembers rejects a null
 * presenter, then passes the presenter and the provider to BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.activity.myloan;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLoanPresenter_MembersInjector implements MembersInjector<MyLoanPresenter> {
  private final Provider<MyLoanModel> modelProvider;

  public MyLoanPresenter_MembersInjector(Provider<MyLoanModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MyLoanPresenter> create(Provider<MyLoanModel> modelProvider) {  
      return new MyLoanPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MyLoanPresenter instance) {  
    // The null check runs first, so nothing reaches the injector for a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
