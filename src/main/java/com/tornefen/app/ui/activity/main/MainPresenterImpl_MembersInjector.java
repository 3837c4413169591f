/*
 * Injects the main presenter's model by handing the model provider to
 * BasePresenterMembersInjector. The provider is asserted non-null, which is only checked when Java
 * assertions are on.
 */
package com.tornefen.app.ui.activity.main;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the MainModelImpl to the main presenter through the shared base-presenter injector.
 */
public final class MainPresenterImpl_MembersInjector implements MembersInjector<MainPresenterImpl> {
  private final Provider<MainModelImpl> modelProvider;

  public MainPresenterImpl_MembersInjector(Provider<MainModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MainPresenterImpl> create(Provider<MainModelImpl> modelProvider) {
    return new MainPresenterImpl_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MainPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model field belongs to the base presenter, so the shared helper sets it from the
    // provider.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
