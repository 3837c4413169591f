/*
 * Supplies the DiyModelImpl provider to DiyPresenter. injectMembers goes through injectPresenter,
 * which rejects a null presenter and then lets BasePresenterMembersInjector inject the model from
 * the provider.
 */
package com.tornefen.app.ui.fragment.diy;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiyPresenter_MembersInjector implements MembersInjector<DiyPresenter> {
  private final Provider<DiyModelImpl> modelProvider;

  public DiyPresenter_MembersInjector(Provider<DiyModelImpl> modelProvider) {  
    // This check runs only when assertions are enabled, so otherwise a null provider is accepted
    // here.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DiyPresenter> create(Provider<DiyModelImpl> modelProvider) {  
      return new DiyPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DiyPresenter instance) {  
    injectPresenter(instance);
  }
	  
  public void injectPresenter(DiyPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
	  
}
