/*
 * Dagger members injector that gives a ConversationListActivity its presenter. It passes the
 * instance and the stored presenter provider to
 * MvpActivityMembersInjector.injectActivityPresenter. create is a static shortcut for the
 * constructor.
 */
package com.tornefen.im.ui.activity.conversationlist;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListActivityMembersInjector implements MembersInjector<ConversationListActivity> {
  private final Provider<ConversationListPresenterImpl> presenterProvider;

  public ConversationListActivityMembersInjector(Provider<ConversationListPresenterImpl> presenterProvider) {  
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationListActivity> create(Provider<ConversationListPresenterImpl> presenterProvider) {  
      return new ConversationListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationListActivity instance) {  
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }

}
