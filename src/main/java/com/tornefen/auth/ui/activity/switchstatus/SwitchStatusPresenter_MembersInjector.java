/*
 * Injects the model into SwitchStatusPresenter for Dagger. It keeps a SwitchStatusModel provider
 * and passes it to the shared presenter injection helper, throwing on a null presenter.
 */
package com.tornefen.auth.ui.activity.switchstatus;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchStatusPresenter_MembersInjector implements MembersInjector<SwitchStatusPresenter> {
  private final Provider<SwitchStatusModel> modelProvider;

  public SwitchStatusPresenter_MembersInjector(Provider<SwitchStatusModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SwitchStatusPresenter> create(Provider<SwitchStatusModel> modelProvider) {
    return new SwitchStatusPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SwitchStatusPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same helper SettingPresenter's injector uses, so both presenters get their model the
    // same way.
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
