/*
 * Fills the presenter's injected members after construction by handing the instance and the
 * TrustListModelImpl provider to BasePresenterMembersInjector.injectModel. The presenter's
 * constructor never sets its model, so loadTrustList depends on this step.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustListPresenter_MembersInjector implements MembersInjector<TrustListPresenter> {
  private final Provider<TrustListModelImpl> modelProvider;

  public TrustListPresenter_MembersInjector(Provider<TrustListModelImpl> modelProvider) {    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TrustListPresenter> create(Provider<TrustListModelImpl> modelProvider) {
    return new TrustListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TrustListPresenter instance) {
    // A null target fails at once with a NullPointerException, before the shared helper is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }
}
