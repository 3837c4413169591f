/*
 * Fills a UserRemarkPresenter's injected fields. injectMembers rejects a null instance, assigns
 * the model through the shared BasePresenter_MembersInjector helper, then sets the application
 * field from its provider. injectApplication sets only the application field, for callers that
 * fill the model separately. Both providers are checked for null by assertions, which only take
 * effect when assertions are enabled.
 */
package com.tornefen.im.ui.activity.userremark;

import com.tornefen.core.CoreApplication;
import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRemarkPresenter_MembersInjector implements MembersInjector<UserRemarkPresenter> {
  private final Provider<UserRemarkModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public UserRemarkPresenter_MembersInjector(Provider<UserRemarkModel> modelProvider, Provider<CoreApplication> applicationProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserRemarkPresenter> create(Provider<UserRemarkModel> modelProvider, Provider<CoreApplication> applicationProvider) {  
    return new UserRemarkPresenter_MembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(UserRemarkPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model goes through the shared base helper because the model field is declared in the
    // base presenter.
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
    instance.application = applicationProvider.get();
  }

  /**
   * Each call takes a fresh value from the provider, so what gets assigned depends on that
   * provider's scope.
   */
  public static void injectApplication(UserRemarkPresenter instance, Provider<CoreApplication> applicationProvider) {  
    instance.application = applicationProvider.get();
  }
}
