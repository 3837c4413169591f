/*
 * Injects the presenter's model. injectMembers rejects a null presenter and then passes the model
 * provider to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.opensea;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSeaPresenterMembersInjector implements MembersInjector<OpenSeaPresenter> {
  private final Provider<OpenSeaModel> modelProvider;

  public OpenSeaPresenterMembersInjector(Provider<OpenSeaModel> modelProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OpenSeaPresenter> create(Provider<OpenSeaModel> modelProvider) {
    return new OpenSeaPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(OpenSeaPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
