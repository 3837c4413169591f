/*
 * Injects UserModifyPresenterImpl with two values: the model goes through
 * BasePresenterMembersInjector, and the application field is set directly. Each injection asks the
 * Providers anew.
 */
package com.tornefen.app.ui.fragment.usermodify;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModifyPresenter_MembersInjector implements MembersInjector<UserModifyPresenterImpl> {
  private final Provider<UserModifyModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  /**
   * The asserts are active only when Java assertions are enabled.
   */
  public UserModifyPresenter_MembersInjector(
      Provider<UserModifyModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserModifyPresenterImpl> create(
      Provider<UserModifyModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new UserModifyPresenter_MembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserModifyPresenterImpl instance) {
    // A null presenter is rejected before the model or the application is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set first through the base helper, then the application, which is this class's
    // own field.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Sets only the application. The model still has to be injected through injectMembers or the
   * base helper.
   */
  public static void injectApplication(
      UserModifyPresenterImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
