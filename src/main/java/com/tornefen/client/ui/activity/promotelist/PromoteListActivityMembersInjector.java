/*
 * Dagger members injector for the activity. It keeps a provider of presenters, and for each
 * activity it passes the instance and that provider to
 * MvpActivityMembersInjector.injectActivityFrom.
 */
package com.tornefen.client.ui.activity.promotelist;

import com.tornefen.client.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoteListActivityMembersInjector implements MembersInjector<PromoteListActivity> {
  private final Provider<PromoteListPresenter> presenterProvider;

  public PromoteListActivityMembersInjector(Provider<PromoteListPresenter> presenterProvider) {
    // Java assertions run only when enabled, so this null check may not run.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoteListActivity> create(Provider<PromoteListPresenter> presenterProvider) {
    return new PromoteListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromoteListActivity instance) {
    // A null activity is rejected here, before anything is passed on to the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityFrom(instance, presenterProvider);
  }
}
