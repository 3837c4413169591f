/*
 * A Dagger MembersInjector for ManagerRegisterPresenter. It holds a ManagerRegisterModelImpl
 * provider and, on each injectMembers call, passes the presenter and that provider to
 * BasePresenterMembersInjector.injectPresenter. The factory calls it on every new presenter.
 */
package com.tornefen.auth.ui.activity.managerregister;

import com.tornefen.auth.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerRegisterPresenterMembersInjector
    implements MembersInjector<ManagerRegisterPresenter> {
  private final Provider<ManagerRegisterModelImpl> modelProvider;

  public ManagerRegisterPresenterMembersInjector(Provider<ManagerRegisterModelImpl> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ManagerRegisterPresenter> create(
      Provider<ManagerRegisterModelImpl> modelProvider) {
    return new ManagerRegisterPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ManagerRegisterPresenter instance) {
    // A null target fails at once with a NullPointerException and never reaches the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base presenter helper, which receives the provider itself rather than a
    // model instance.
    BasePresenterMembersInjector.injectPresenter(instance, modelProvider);
  }
}
