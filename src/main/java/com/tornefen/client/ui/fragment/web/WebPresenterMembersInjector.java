/*
 * Gives a WebPresenter its model by handing the presenter and the WebModel provider to
 * BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.fragment.web;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPresenterMembersInjector implements MembersInjector<WebPresenter> {
  private final Provider<WebModel> modelProvider;

  public WebPresenterMembersInjector(Provider<WebModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WebPresenter> create(Provider<WebModel> modelProvider) {
    return new WebPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WebPresenter instance) {
    // A null presenter is rejected with a NullPointerException before the model provider reaches
    // the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }

}
