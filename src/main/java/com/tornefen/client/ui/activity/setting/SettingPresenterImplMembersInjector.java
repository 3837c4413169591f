/*
 * Fills a SettingPresenterImpl's model by passing the presenter and a SettingModelImpl provider to
 * BasePresenterInjector.injectModel. The static create method builds the same injector as the
 * constructor. injectMembers throws NullPointerException on a null presenter.
 */
package com.tornefen.client.ui.activity.setting;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenterImplMembersInjector
    implements MembersInjector<SettingPresenterImpl> {
  /**
   * Supplies the SettingModelImpl that logout calls for the server request and the local data
   * wipe.
   */
  private final Provider<SettingModelImpl> modelProvider;

  public SettingPresenterImplMembersInjector(Provider<SettingModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SettingPresenterImpl> create(
      Provider<SettingModelImpl> modelProvider) {
    return new SettingPresenterImplMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SettingPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
