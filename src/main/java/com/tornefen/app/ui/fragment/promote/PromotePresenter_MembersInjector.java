/*
 * Gives a PromotePresenter its model from a provider and hands the assignment to
 * BasePresenterMembersInjector. injectMembers throws NullPointerException for a null presenter
 * before any injection. create builds a new injector for each provider.
 */
package com.tornefen.app.ui.fragment.promote;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotePresenter_MembersInjector implements MembersInjector<PromotePresenter> {
  private final Provider<PromoteModelImpl> modelProvider;

  public PromotePresenter_MembersInjector(Provider<PromoteModelImpl> modelProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // unchecked.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PromotePresenter> create(Provider<PromoteModelImpl> modelProvider) {
    return new PromotePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PromotePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
