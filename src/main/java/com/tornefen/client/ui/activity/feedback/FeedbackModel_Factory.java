/*
 * Dagger factory for FeedbackModel; one shared factory instance builds a new model on every get
 * call.
 */
package com.tornefen.client.ui.activity.feedback;

import dagger.internal.Factory;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private static final FeedbackModel_Factory INSTANCE = new FeedbackModel_Factory();

  @Override
  public FeedbackModel get() {
    return new FeedbackModel();
  }

  public static Factory<FeedbackModel> create() {
    return INSTANCE;
  }
}
