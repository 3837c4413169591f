/*
 * Supplies the presenter's model from a provider through BasePresenterMembersInjector.injectModel,
 * after rejecting a null presenter with NullPointerException.
 */
package com.tornefen.app.ui.activity.switchaddress;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchAddressPresenter_MembersInjector implements MembersInjector<SwitchAddressPresenter> {
  private final Provider<SwitchAddressModel> modelProvider;

  public SwitchAddressPresenter_MembersInjector(Provider<SwitchAddressModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SwitchAddressPresenter> create(Provider<SwitchAddressModel> modelProvider) {
    return new SwitchAddressPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SwitchAddressPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a model instance, to the helper.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

}
