/*
 * Injects the model into a FeedbackPresenter. The Provider<FeedbackModel> is stored at
 * construction and passed to BasePresenterInjector.injectModel on each injectMembers call. A null
 * presenter is rejected with NullPointerException before any injection happens.
 */
package com.tornefen.client.ui.activity.feedback;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<FeedbackModel> modelProvider;

  @SuppressWarnings("unchecked")
  public FeedbackPresenter_MembersInjector(Provider<FeedbackModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FeedbackPresenter> create(
      Provider<FeedbackModel> modelProvider) {
    return new FeedbackPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }
}
