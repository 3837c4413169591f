/*
 * Injects the model into SettingPresenter for Dagger. It keeps a SettingModel provider and passes
 * it to a shared presenter injection helper, rejecting a null presenter first.
 */
package com.tornefen.auth.ui.activity.setting;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<SettingModel> modelProvider;

  public SettingPresenter_MembersInjector(Provider<SettingModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SettingPresenter> create(Provider<SettingModel> modelProvider) {
    return new SettingPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider itself rather than a model instance.
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
