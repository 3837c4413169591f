/*
 * Sets MyPresenter's two dependencies: the model, through BasePresenterInjector, and the
 * application that loadUser uses to reach the cached token.
 */
package com.tornefen.client.ui.fragment.my;

import com.tornefen.client.base.mvp.BasePresenterInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  private final Provider<MyModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public MyPresenter_MembersInjector(
      Provider<MyModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyPresenter> create(
      Provider<MyModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new MyPresenter_MembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // model is inherited from the base presenter and is set through the shared
    // BasePresenterInjector. application is MyPresenter's own field and is assigned directly.
    BasePresenterInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }
}
