/*
 * Injects a model from the provider into a presenter by delegating to the shared base presenter
 * helper. A null target is rejected with a NullPointerException before anything is injected.
 */
package com.tornefen.app.ui.activity.nearbyloanmap;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyLoanMapPresenter_MembersInjector implements MembersInjector<NearbyLoanMapPresenter> {
  private final Provider<NearbyLoanMapModel> modelProvider;

  public NearbyLoanMapPresenter_MembersInjector(Provider<NearbyLoanMapModel> modelProvider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // it is.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NearbyLoanMapPresenter> create(Provider<NearbyLoanMapModel> modelProvider) {
    return new NearbyLoanMapPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NearbyLoanMapPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
