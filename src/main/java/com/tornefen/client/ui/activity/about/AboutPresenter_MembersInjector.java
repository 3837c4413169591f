/*
 * Dagger members injector for AboutPresenter that keeps an AboutModel provider and passes it, with
 * the presenter, to BasePresenterInjector.injectModel on each injection.
 */
package com.tornefen.client.ui.activity.about;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<AboutModel> modelProvider;

  public AboutPresenter_MembersInjector(Provider<AboutModel> modelProvider) {
    // Enforced only when Java assertions are enabled; otherwise null is stored.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AboutPresenter> create(Provider<AboutModel> modelProvider) {
    return new AboutPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    if (instance == null) {
      // A null presenter throws before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
