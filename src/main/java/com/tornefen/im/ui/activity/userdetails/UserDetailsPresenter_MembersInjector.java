/*
 * Dagger members injector for UserDetailsPresenter. It keeps the model provider and, on each
 * injectMembers call, passes the presenter and provider to
 * BasePresenter_MembersInjector.injectFieldsWithProvider. A null presenter raises a
 * NullPointerException before any field is touched.
 */
package com.tornefen.im.ui.activity.userdetails;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsPresenter_MembersInjector implements MembersInjector<UserDetailsPresenter> {
  private final Provider<UserDetailsModel> modelProvider;

  public UserDetailsPresenter_MembersInjector(Provider<UserDetailsModel> modelProvider) {
    // This check runs only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserDetailsPresenter> create(Provider<UserDetailsModel> modelProvider) {
    return new UserDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared base injector fills the presenter's fields from the provider, including the
    // model.
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }
}
