/*
 * Dagger MembersInjector for DIYActivity. It holds a presenter provider and, on each injectMembers
 * call, passes the activity and that provider to MvpActivityMembersInjector, which does the field
 * work. create is a static shorthand for the constructor.
 */
package com.tornefen.app.ui.activity.diy;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DIYActivityMembersInjector implements MembersInjector<DIYActivity> {
  private final Provider<DIYPresenter> presenterProvider;

  public DIYActivityMembersInjector(Provider<DIYPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; with them off, a null provider is stored
    // as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DIYActivity> create(Provider<DIYPresenter> presenterProvider) {
    return new DIYActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DIYActivity instance) {
    // A null activity is rejected before anything is handed to MvpActivityMembersInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.<DIYPresenter>injectActivityWithProvider(
        instance, presenterProvider);
  }
}
