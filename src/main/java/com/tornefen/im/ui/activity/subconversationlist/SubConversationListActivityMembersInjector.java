/*
 * Gives a SubConversationListActivity its presenter. It passes the activity and a
 * SubConversationListPresenter provider to MvpActivityMembersInjector.injectActivityPresenter and
 * does nothing else.
 */
package com.tornefen.im.ui.activity.subconversationlist;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubConversationListActivityMembersInjector
    implements MembersInjector<SubConversationListActivity> {
  private final Provider<SubConversationListPresenter> presenterProvider;

  public SubConversationListActivityMembersInjector(
      Provider<SubConversationListPresenter> presenterProvider) {
    // An assert, so a null provider is caught here only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubConversationListActivity> create(
      Provider<SubConversationListPresenter> presenterProvider) {
    return new SubConversationListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubConversationListActivity instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }
}
