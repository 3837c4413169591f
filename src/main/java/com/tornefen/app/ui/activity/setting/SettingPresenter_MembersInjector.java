/*
 * Sets the model on a SettingPresenter through BasePresenterMembersInjector.injectModel, using the
 * stored provider. A null instance fails with a NullPointerException before the provider is used.
 * The constructor's null check is an assert, so it runs only when assertions are enabled.
 */
package com.tornefen.app.ui.activity.setting;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector
    implements MembersInjector<SettingPresenter> {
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
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
