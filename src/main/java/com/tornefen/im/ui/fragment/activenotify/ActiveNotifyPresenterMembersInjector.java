/*
 * Sets an ActiveNotifyPresenter's model from a Provider by handing the work to
 * BasePresenter_MembersInjector.injectFieldsWithProvider.
 */
package com.tornefen.im.ui.fragment.activenotify;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveNotifyPresenterMembersInjector implements MembersInjector<ActiveNotifyPresenter> {
  private final Provider<ActiveNotifyModel> modelProvider;

  public ActiveNotifyPresenterMembersInjector(Provider<ActiveNotifyModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ActiveNotifyPresenter> create(
      Provider<ActiveNotifyModel> modelProvider) {
    return new ActiveNotifyPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ActiveNotifyPresenter instance) {
    // A null presenter raises NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model must be set this way before initQuery or any fetch, because those methods call it
    // directly.
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }
}
