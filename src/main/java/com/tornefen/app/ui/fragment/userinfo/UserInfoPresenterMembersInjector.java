/*
 * Dagger injector for UserInfoPresenter: injectMembers sets the model through the shared
 * BasePresenterMembersInjector and then sets the application field directly, each taken from its
 * provider; the static helper sets only the application.
 */
package com.tornefen.app.ui.fragment.userinfo;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenterMembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<CoreApplication> applicationProvider;

  private final Provider<UserInfoModel> modelProvider;

  /**
   * The parameter order is model then application, and create keeps the same order.
   */
  public UserInfoPresenterMembersInjector(
      Provider<UserInfoModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(
      Provider<UserInfoModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new UserInfoPresenterMembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // A null target fails with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    // The protected field is reachable because this injector is in the presenter's package.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      UserInfoPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
