/*
 * Sets the model on a ServiceCenterPresenter by delegating to
 * BasePresenterMembersInjector.injectModel with the stored model provider. A null instance is
 * rejected with a NullPointerException before the provider is touched. The constructor's provider
 * check is an assert, so it runs only when assertions are enabled.
 */
package com.tornefen.app.ui.activity.servicecenter;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCenterPresenter_MembersInjector
    implements MembersInjector<ServiceCenterPresenter> {
  private final Provider<ServiceCenterModel> modelProvider;

  public ServiceCenterPresenter_MembersInjector(Provider<ServiceCenterModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ServiceCenterPresenter> create(Provider<ServiceCenterModel> modelProvider) {
    return new ServiceCenterPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ServiceCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
