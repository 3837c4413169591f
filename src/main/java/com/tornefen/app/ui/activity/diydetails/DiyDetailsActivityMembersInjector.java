/*
 * Dagger MembersInjector for DiyDetailsActivity. It keeps a DiyDetailsPresenter provider and, for
 * each activity passed to injectMembers, delegates to MvpActivityMembersInjector with that
 * provider. create wraps the constructor for callers that want the MembersInjector type.
 */
package com.tornefen.app.ui.activity.diydetails;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiyDetailsActivityMembersInjector
    implements MembersInjector<DiyDetailsActivity> {
  private final Provider<DiyDetailsPresenter> presenterProvider;

  public DiyDetailsActivityMembersInjector(Provider<DiyDetailsPresenter> presenterProvider) {
    // This check only applies when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiyDetailsActivity> create(
      Provider<DiyDetailsPresenter> presenterProvider) {
    return new DiyDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiyDetailsActivity instance) {
    // A null activity is rejected before MvpActivityMembersInjector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.<DiyDetailsPresenter>injectActivityWithProvider(
        instance, presenterProvider);
  }
}
