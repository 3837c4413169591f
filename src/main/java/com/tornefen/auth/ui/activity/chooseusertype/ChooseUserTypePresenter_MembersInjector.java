/*
 * Injects a ChooseUserTypePresenter by passing it, with the ChooseUserTypeModel provider, to
 * BasePresenterMembersInjector.injectPresenter. A null presenter is first rejected with
 * NullPointerException, and create only wraps the constructor.
 */
package com.tornefen.auth.ui.activity.chooseusertype;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseUserTypePresenter_MembersInjector implements MembersInjector<ChooseUserTypePresenter> {
  private final Provider<ChooseUserTypeModel> modelProvider;

  public ChooseUserTypePresenter_MembersInjector(Provider<ChooseUserTypeModel> modelProvider) {  
    // The assert is checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ChooseUserTypePresenter> create(Provider<ChooseUserTypeModel> modelProvider) {  
      return new ChooseUserTypePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ChooseUserTypePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
