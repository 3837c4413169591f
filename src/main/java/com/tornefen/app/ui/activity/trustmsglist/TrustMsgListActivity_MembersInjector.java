/*
 * Supplies the list screen's presenter: injectMembers passes the activity and the
 * TrustListPresenter provider to MvpActivityMembersInjector.injectActivityWithProvider, which does
 * the actual assignment.
 */
package com.tornefen.app.ui.activity.trustmsglist;

import com.tornefen.app.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustMsgListActivity_MembersInjector implements MembersInjector<TrustMsgListActivity> {
  private final Provider<TrustListPresenter> presenterProvider;

  public TrustMsgListActivity_MembersInjector(Provider<TrustListPresenter> presenterProvider) {    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrustMsgListActivity> create(Provider<TrustListPresenter> presenterProvider) {
    return new TrustMsgListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrustMsgListActivity instance) {
    // A null activity is rejected with a NullPointerException before the shared helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityWithProvider(instance, presenterProvider);
  }
}
