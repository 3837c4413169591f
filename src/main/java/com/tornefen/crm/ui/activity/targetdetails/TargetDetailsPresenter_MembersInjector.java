/*
 * Injects a TargetDetailsPresenter's model through BasePresenter_MembersInjector, using a
 * TargetDetailsModel provider, and rejects a null presenter.
 */
package com.tornefen.crm.ui.activity.targetdetails;

import com.tornefen.crm.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetDetailsPresenter_MembersInjector implements MembersInjector<TargetDetailsPresenter> {
  private final Provider<TargetDetailsModel> modelProvider;

  public TargetDetailsPresenter_MembersInjector(Provider<TargetDetailsModel> modelProvider) {
    // This check runs only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TargetDetailsPresenter> create(
      Provider<TargetDetailsModel> modelProvider) {
    return new TargetDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TargetDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to injectModel with this provider; the presenter then makes its requests through
    // model.
    BasePresenter_MembersInjector.injectModel(instance, modelProvider);
  }
}
