/*
 * Assigns the provided CoreApplication to a ScoreDisplayModelImpl's protected application field.
 * getScoreList needs that field to reach the resource arrays. Direct access works because both
 * classes share a package.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreDisplayModelImpl_MembersInjector implements MembersInjector<ScoreDisplayModelImpl> {
  private final Provider<CoreApplication> applicationProvider;

  public ScoreDisplayModelImpl_MembersInjector(Provider<CoreApplication> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScoreDisplayModelImpl> create(
      Provider<CoreApplication> applicationProvider) {
    return new ScoreDisplayModelImpl_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ScoreDisplayModelImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, so each model receives whatever the provider returns at that
    // moment.
    instance.application = applicationProvider.get();
  }

  /**
   * Does the same assignment as a static method, without the null check, for callers that hold
   * only a provider.
   */
  public static void injectApplication(ScoreDisplayModelImpl instance,
      Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
