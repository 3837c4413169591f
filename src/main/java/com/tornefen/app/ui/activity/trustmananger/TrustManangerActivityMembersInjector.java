/*
 * Gives a TrustManangerActivity its presenter: it holds a provider of TrustManangerPresenter and,
 * on injection, passes both the activity and that provider to
 * MvpActivityMembersInjector.injectActivityWithProvider.
 */
package com.tornefen.app.ui.activity.trustmananger;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustManangerActivityMembersInjector implements MembersInjector<TrustManangerActivity> {
  private final Provider<TrustManangerPresenter> presenterProvider;

  public TrustManangerActivityMembersInjector(Provider<TrustManangerPresenter> presenterProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrustManangerActivity> create(Provider<TrustManangerPresenter> presenterProvider) {
    return new TrustManangerActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrustManangerActivity instance) {
    // A null activity fails at once with NullPointerException and never reaches the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
