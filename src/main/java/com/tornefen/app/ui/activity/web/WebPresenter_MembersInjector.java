/*
 * Sets a WebPresenter's model from a WebModel provider through the shared base-presenter helper. A
 * null presenter is rejected before any model is fetched.
 */
package com.tornefen.app.ui.activity.web;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPresenter_MembersInjector implements MembersInjector<WebPresenter> {
  private final Provider<WebModel> modelProvider;

  public WebPresenter_MembersInjector(
      Provider<WebModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WebPresenter> create(Provider<WebModel> modelProvider) {
    return new WebPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WebPresenter instance) {
    // Throws with an explicit message instead of passing null on to the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
