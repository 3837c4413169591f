/*
 * Injects a WebActivity. injectMembers hands the activity and its WebPresenter provider to the
 * shared MVP activity helper, which sets the fields.
 */
package com.tornefen.app.ui.activity.web;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {

  /**
   * Static entry point that wraps the given provider in a new injector.
   */
  public static MembersInjector<WebActivity> create(Provider<WebPresenter> presenterProvider) {
    return new WebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // A null activity is rejected before the shared helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }

  public WebActivity_MembersInjector(
      Provider<WebPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  private final Provider<WebPresenter> presenterProvider;
}
