/*
 * Fills a DiyDetailsPresenter's dependencies from two providers. The model is set through
 * BasePresenterMembersInjector.injectModel, and the application is assigned directly to its
 * protected field, which this class can reach because both classes share a package.
 * injectApplication performs only the application step, for callers that already hold a presenter
 * and a provider.
 */
package com.tornefen.app.ui.activity.diydetails;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiyDetailsPresenter_MembersInjector implements MembersInjector<DiyDetailsPresenter> {
  private final Provider<DiyDetailsModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public DiyDetailsPresenter_MembersInjector(
      Provider<DiyDetailsModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    // Each assert guards its provider only when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DiyDetailsPresenter> create(
      Provider<DiyDetailsModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new DiyDetailsPresenter_MembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DiyDetailsPresenter instance) {
    // A null presenter is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    // get is called once per injection, so the provider decides whether presenters share one
    // application instance.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      DiyDetailsPresenter instance, Provider<CoreApplication> applicationProvider) {
    // The same assignment as in injectMembers, but without the model step or the null check.
    instance.application = applicationProvider.get();
  }
}
