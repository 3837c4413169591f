/*
 * Fills in a ScoreDisplayPresenterImpl's dependencies. injectMembers first rejects a null
 * instance. It then passes the model provider to BasePresenterMembersInjector.injectModel and sets
 * the application field from its own provider. Each injection calls get once on each provider, so
 * whether instances share objects depends on how those providers are scoped. injectApplication
 * repeats only the application step.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;
import com.tornefen.core.CoreApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreDisplayMembersInjector implements MembersInjector<ScoreDisplayPresenterImpl> {
  private final Provider<ScoreDisplayModelImpl> presenterProvider;
  private final Provider<CoreApplication> applicationProvider;

  public ScoreDisplayMembersInjector(
      Provider<ScoreDisplayModelImpl> presenterProvider,
      Provider<CoreApplication> applicationProvider) {
    // These null checks are asserts, so they run only when assertions are enabled; otherwise a
    // null provider shows up later as a NullPointerException on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScoreDisplayPresenterImpl> create(
      Provider<ScoreDisplayModelImpl> presenterProvider,
      Provider<CoreApplication> applicationProvider) {
    return new ScoreDisplayMembersInjector(presenterProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ScoreDisplayPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterMembersInjector.injectModel(instance, presenterProvider);
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      ScoreDisplayPresenterImpl instance, Provider<CoreApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
