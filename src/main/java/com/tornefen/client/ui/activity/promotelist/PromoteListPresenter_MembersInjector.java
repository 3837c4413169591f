/*
 * Members injector for the presenter. It keeps a model provider, and for each presenter it passes
 * the instance and that provider to BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.activity.promotelist;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteListPresenter_MembersInjector implements MembersInjector<PromoteListPresenter> {
  private final Provider<PromoteListModel> modelProvider;

  public PromoteListPresenter_MembersInjector(Provider<PromoteListModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PromoteListPresenter> create(Provider<PromoteListModel> modelProvider) {
    return new PromoteListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PromoteListPresenter instance) {
    // A null presenter is rejected before anything reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
