/*
 * Gives a ScoreDisplayActivity its presenter from the supplied provider by handing both to the
 * shared MvpActivityMembersInjector helper. A null activity is rejected with a
 * NullPointerException, and a null provider is caught only by the assert when assertions are
 * enabled.
 */
package com.tornefen.app.ui.activity.scoredisplay;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreDisplayActivityMembersInjector implements MembersInjector<ScoreDisplayActivity> {
  private final Provider<ScoreDisplayPresenterImpl> presenterProvider;

  public ScoreDisplayActivityMembersInjector(Provider<ScoreDisplayPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScoreDisplayActivity> create(
      Provider<ScoreDisplayPresenterImpl> presenterProvider) {
    return new ScoreDisplayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScoreDisplayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
