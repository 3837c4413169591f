/*
 * Fills a PromoteCodePresenter's injected fields from two providers. The model is set through
 * BasePresenterMembersInjector.injectModel. The application is written straight into the protected
 * field, which this class can reach because it shares the presenter's package. Each injectMembers
 * call asks both providers again, so whether instances are shared is decided by the providers.
 */
package com.tornefen.zxing.ui.activity.promotecode;

import com.tornefen.core.CoreApplication;
import com.tornefen.zxing.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's model and application from their providers.
 */
public final class PromoteCodePresenter_MembersInjector implements MembersInjector<PromoteCodePresenter> {
  private final Provider<PromoteCodeModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public PromoteCodePresenter_MembersInjector(
      Provider<PromoteCodeModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    // The asserts only fire with assertions enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PromoteCodePresenter> create(
      Provider<PromoteCodeModel> modelProvider, Provider<CoreApplication> applicationProvider) {
    return new PromoteCodePresenter_MembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PromoteCodePresenter instance) {
    // A null presenter throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set first, then the application. Both must be present before loadPromoteCode
    // runs.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
    instance.application = applicationProvider.get();
  }
}
