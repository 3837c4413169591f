/*
 * Gives a CompanyChoosePresenter its model by passing the presenter and the model provider to
 * BasePresenterMembersInjector.
 */
package com.tornefen.app.ui.activity.companychoose;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyChoosePresenter_MembersInjector
    implements MembersInjector<CompanyChoosePresenter> {
  private final Provider<CompanyChooseModel> modelProvider;

  public CompanyChoosePresenter_MembersInjector(Provider<CompanyChooseModel> modelProvider) {
    // Checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(CompanyChoosePresenter instance) {
    // A null presenter is refused with a NullPointerException before the helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

  public static MembersInjector<CompanyChoosePresenter> create(Provider<CompanyChooseModel> modelProvider) {
    return new CompanyChoosePresenter_MembersInjector(modelProvider);
  }

  /**
   * Same as injectMembers under a second name.
   */
  public void injectPresenter(CompanyChoosePresenter instance) {
    injectMembers(instance);
  }
}
