/*
 * Injects a ConversationActivity's presenter by passing the activity and a presenter provider to
 * the shared MVP activity injector. The constructor and the static create method only store the
 * provider, and injectMembers rejects a null activity before delegating.
 */
package com.tornefen.im.ui.activity.conversation;

import com.tornefen.im.base.MvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivityMembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationPresenter> presenterProvider;

  public ConversationActivityMembersInjector(Provider<ConversationPresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // only fails later, during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(Provider<ConversationPresenter> presenterProvider) {  
      return new ConversationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityMembersInjector.injectActivityPresenter(instance, presenterProvider);
  }
}
