/*
 * Injects a WelcomePresenter by handing it and the WelcomeModelImpl provider to
 * BasePresenterMembersInjector.injectPresenter.
 */
package com.tornefen.auth.ui.activity.welcome;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<WelcomeModelImpl> modelProvider;

  public WelcomePresenter_MembersInjector(Provider<WelcomeModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WelcomePresenter> create(Provider<WelcomeModelImpl> modelProvider) {
    return new WelcomePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    // A null presenter is rejected with a NullPointerException before the shared injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
