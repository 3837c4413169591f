/*
 * Gives an InfoDetailsPresenterImpl its model: injectMembers rejects a null presenter, then hands
 * the presenter and the model provider to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.infodetails;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailsPresenterImpl_MembersInjector
    implements MembersInjector<InfoDetailsPresenterImpl> {
  private final Provider<InfoDetailsModelImpl> modelProvider;

  public InfoDetailsPresenterImpl_MembersInjector(Provider<InfoDetailsModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<InfoDetailsPresenterImpl> create(
      Provider<InfoDetailsModelImpl> modelProvider) {
    return new InfoDetailsPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(InfoDetailsPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model has to be in place before any presenter method runs, because every load and order
    // call goes through it.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
