/*
 * Dagger members injector that gives UserAuthenticationPresenter its model by passing the
 * presenter and the model provider to BasePresenterMembersInjector.
 */
package com.tornefen.app.ui.fragment.userauthentication;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAuthenticationPresenter_MembersInjector
    implements MembersInjector<UserAuthenticationPresenter> {
  private final Provider<UserAuthenticationModel> modelProvider;

  public UserAuthenticationPresenter_MembersInjector(
      Provider<UserAuthenticationModel> modelProvider) {
    // The assert only checks when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on first use.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserAuthenticationPresenter> create(
      Provider<UserAuthenticationModel> modelProvider) {
    return new UserAuthenticationPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserAuthenticationPresenter instance) {
    injectFields(instance);
  }

  public void injectFields(UserAuthenticationPresenter instance) {
    // A null presenter is rejected here, before the model is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
