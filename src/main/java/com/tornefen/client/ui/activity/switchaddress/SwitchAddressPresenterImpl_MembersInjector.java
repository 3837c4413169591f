/*
 * Injects SwitchAddressPresenterImpl by handing it and the model provider to
 * BasePresenterInjector.injectModel. A null presenter throws NullPointerException before that
 * call.
 */
package com.tornefen.client.ui.activity.switchaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAddressPresenterImpl_MembersInjector implements MembersInjector<SwitchAddressPresenterImpl> {
  private final Provider<SwitchAddressModelImpl> modelProvider;  

  public SwitchAddressPresenterImpl_MembersInjector(Provider<SwitchAddressModelImpl> modelProvider) {  
    // As an assert, the null check only runs with assertions enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SwitchAddressPresenterImpl> create(Provider<SwitchAddressModelImpl> modelProvider) {  
    return new SwitchAddressPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SwitchAddressPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.tornefen.client.base.mvp.BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
