/*
 * Completes a RecommendPresenter by giving it a model and the application. The model is attached
 * through the shared BasePresenterInjector helper, which receives the provider itself, while
 * coreApplication is assigned directly from a single get() call.
 */
package com.tornefen.client.ui.fragment.recommend;

import com.tornefen.client.base.mvp.BasePresenterInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendPresenterMembersInjector implements MembersInjector<RecommendPresenter> {
  private final Provider<RecommendModel> modelProvider;

  private final Provider<CoreApplication> applicationProvider;

  public RecommendPresenterMembersInjector(
      Provider<RecommendModel> modelProvider,
      Provider<CoreApplication> applicationProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecommendPresenter> create(
      Provider<RecommendModel> modelProvider,
      Provider<CoreApplication> applicationProvider) {
    return new RecommendPresenterMembersInjector(modelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RecommendPresenter instance) {
    // Null presenters are rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is attached first, then the application field, and both steps repeat on every
    // injectMembers call.
    BasePresenterInjector.injectModel(instance, modelProvider);
    instance.coreApplication = applicationProvider.get();
  }

  /**
   * Sets only coreApplication, leaving the presenter's model as it is.
   */
  public static void injectApplication(
      RecommendPresenter instance, Provider<CoreApplication> applicationProvider) {
    instance.coreApplication = applicationProvider.get();
  }
}
