/*
 * Gives a BorrowingToolsPresenter its model by passing the instance and a model provider to
 * BasePresenterInjector.injectModel. The provider is fixed when the injector is built by create
 * and is reused on every injection.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import javax.inject.Provider;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

public final class BorrowingToolsPresenterMembersInjector implements MembersInjector<BorrowingToolsPresenter> {
  /**
   * Source of models. With BorrowingToolsModelFactory as the provider, each get returns a new
   * model.
   */
  private final Provider<BorrowingToolsModel> modelProvider;

  public BorrowingToolsPresenterMembersInjector(Provider<BorrowingToolsModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BorrowingToolsPresenter> create(Provider<BorrowingToolsModel> modelProvider) {  
    return new BorrowingToolsPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BorrowingToolsPresenter instance) {  
    // A null presenter is rejected before the model provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
