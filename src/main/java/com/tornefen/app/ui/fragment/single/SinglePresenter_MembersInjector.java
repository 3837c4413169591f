/*
 * Gives a SinglePresenter its model from a provider and hands the assignment to
 * BasePresenterMembersInjector. injectMembers throws NullPointerException for a null presenter
 * before any injection. create builds a new injector for each provider.
 */
package com.tornefen.app.ui.fragment.single;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePresenter_MembersInjector implements MembersInjector<SinglePresenter> {
  private final Provider<SingleModelImpl> modelProvider;

  public SinglePresenter_MembersInjector(Provider<SingleModelImpl> modelProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SinglePresenter> create(Provider<SingleModelImpl> modelProvider) {
    return new SinglePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SinglePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
