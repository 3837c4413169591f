/*
 * Injects a FoucsPresenterImpl by passing it and the model provider to
 * BasePresenter_MembersInjector.injectFieldsWithProvider. Both presenter methods read model, so
 * this has to run first.
 */
package com.tornefen.im.ui.activity.foucs;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoucsPresenterMembersInjector implements MembersInjector<FoucsPresenterImpl> {
  private final Provider<FoucsModelImpl> modelProvider;

  public FoucsPresenterMembersInjector(Provider<FoucsModelImpl> modelProvider) {  
    // Checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FoucsPresenterImpl> create(Provider<FoucsModelImpl> modelProvider) {  
      return new FoucsPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FoucsPresenterImpl instance) {  
    // A null presenter is rejected before the model provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }

}
