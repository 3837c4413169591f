/*
 * Supplies a DIYPresenter's model. injectMembers hands the presenter and the model provider to
 * BasePresenterMembersInjector.injectModel. It can be passed to DIYPresenter_Factory, which runs
 * it on each new presenter before returning it.
 */
package com.tornefen.app.ui.activity.diy;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DIYPresenter_MembersInjector implements MembersInjector<DIYPresenter> {
  private final Provider<DIYModel> modelProvider;

  public DIYPresenter_MembersInjector(Provider<DIYModel> modelProvider) {
    // With assertions disabled, this check is skipped and a null provider is kept.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DIYPresenter> create(Provider<DIYModel> modelProvider) {
    return new DIYPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DIYPresenter instance) {
    // The null check comes before any provider is touched, so no model is fetched for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
