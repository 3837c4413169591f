/*
 * Injects a LookCredentialsActivity by passing it, together with the stored
 * LookCredentialsPresenter provider, to MvpActivityMembersInjector.injectActivityWithProvider. The
 * static create method only wraps the constructor.
 */
package com.tornefen.shop.ui.activity.lookcredentials;

import com.tornefen.shop.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<LookCredentialsActivity> {
  private final Provider<LookCredentialsPresenter> presenterProvider;

  public ActivityMembersInjector(Provider<LookCredentialsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LookCredentialsActivity> create(
      Provider<LookCredentialsPresenter> presenterProvider) {
    return new ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LookCredentialsActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
