/*
 * Gives a TrustDetailsActivity its presenter: it holds a provider of TrustDetailsPresenter and, on
 * injection, passes both the activity and that provider to
 * MvpActivityMembersInjector.injectActivityWithProvider.
 */
package com.tornefen.app.ui.activity.trustdetails;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustDetailsActivityMembersInjector implements MembersInjector<TrustDetailsActivity> {
  private final Provider<TrustDetailsPresenter> presenterProvider;

  public TrustDetailsActivityMembersInjector(Provider<TrustDetailsPresenter> presenterProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrustDetailsActivity> create(Provider<TrustDetailsPresenter> presenterProvider) {
    return new TrustDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrustDetailsActivity instance) {
    // A null activity fails at once with NullPointerException and never reaches the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
