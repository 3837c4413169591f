/*
 * Fills a CompanyChoosePresenterImpl's model by passing the presenter and the held
 * CompanyChooseRemoteModel provider to BasePresenterMembersInjector.injectModel; create() wraps a
 * given provider in a new injector.
 */
package com.tornefen.app.ui.fragment.companychoose;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyChoosePresenterMembersInjector implements MembersInjector<CompanyChoosePresenterImpl> {
  private final Provider<CompanyChooseRemoteModel> modelProvider;

  public CompanyChoosePresenterMembersInjector(Provider<CompanyChooseRemoteModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(CompanyChoosePresenterImpl instance) {
    // A null presenter is refused with a NullPointerException before the model is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

  public static MembersInjector<CompanyChoosePresenterImpl> create(Provider<CompanyChooseRemoteModel> modelProvider) {
    return new CompanyChoosePresenterMembersInjector(modelProvider);
  }

}
