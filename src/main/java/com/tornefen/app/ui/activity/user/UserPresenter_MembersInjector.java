/*
 * Sets a UserPresenter's model from a UserModel provider through the shared base-presenter helper.
 * A null presenter is rejected before any model is fetched.
 */
package com.tornefen.app.ui.activity.user;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<UserModel> modelProvider;

  public UserPresenter_MembersInjector(
      Provider<UserModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserPresenter> create(Provider<UserModel> modelProvider) {
    return new UserPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // Throws with an explicit message instead of passing null on to the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
