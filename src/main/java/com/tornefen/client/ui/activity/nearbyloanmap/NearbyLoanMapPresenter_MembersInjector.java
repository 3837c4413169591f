/*
 * Gives a NearbyLoanMapPresenter its model. create wraps a model provider. injectMembers refuses a
 * null presenter with NullPointerException and otherwise passes the presenter and the provider to
 * BasePresenterInjector.injectModel.
 */
package com.tornefen.client.ui.activity.nearbyloanmap;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyLoanMapPresenter_MembersInjector implements MembersInjector<NearbyLoanMapPresenter> {
  private final Provider<NearbyLoanMapModel> modelProvider;

  public NearbyLoanMapPresenter_MembersInjector(Provider<NearbyLoanMapModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NearbyLoanMapPresenter> create(Provider<NearbyLoanMapModel> modelProvider) {  
      return new NearbyLoanMapPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NearbyLoanMapPresenter instance) {  
    // The null check runs before any injection, so a missing instance never reaches the injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
