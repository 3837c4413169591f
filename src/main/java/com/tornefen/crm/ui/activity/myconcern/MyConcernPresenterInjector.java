/*
 * Injects a MyConcernPresenter's model from a Provider<MyConcernModel>. It does this by passing
 * the presenter and provider to BasePresenter_MembersInjector.injectModel.
 */
package com.tornefen.crm.ui.activity.myconcern;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConcernPresenterInjector implements MembersInjector<MyConcernPresenter> {
  private final Provider<MyConcernModel> modelProvider;

  public MyConcernPresenterInjector(Provider<MyConcernModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(MyConcernPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<MyConcernPresenter> create(Provider<MyConcernModel> modelProvider) {  
      return new MyConcernPresenterInjector(modelProvider);
  }

  public void injectPresenter(MyConcernPresenter instance) {
    if (instance == null) {
      // A null presenter fails with NullPointerException, and nothing is injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BasePresenter_MembersInjector.injectModel(instance, modelProvider);
    }
  }
}
