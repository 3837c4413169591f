/*
 * Dagger factory for ConversationPresenter. Every get builds a new presenter with its no-argument
 * constructor, runs the members injector on it to fill injected fields, and returns that instance.
 */
package com.tornefen.im.ui.activity.conversation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConversationPresenterFactory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> membersInjector;

  public ConversationPresenterFactory(MembersInjector<ConversationPresenter> membersInjector) {  
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConversationPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new ConversationPresenter());
  }

  public static Factory<ConversationPresenter> create(MembersInjector<ConversationPresenter> membersInjector) {  
      return new ConversationPresenterFactory(membersInjector);
  }
}
