/*
 * Dagger factory for ConversationListPresenterImpl. get() constructs a presenter, runs the stored
 * members injector on it so its model gets set, and returns it.
 */
package com.tornefen.im.ui.activity.conversationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConversationListPresenterFactory implements Factory<ConversationListPresenterImpl> {
  private final MembersInjector<ConversationListPresenterImpl> membersInjector;

  public ConversationListPresenterFactory(MembersInjector<ConversationListPresenterImpl> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConversationListPresenterImpl get() {  
    // Every call builds a new presenter; reusing one is up to whoever holds the result.
    return MembersInjectors.injectMembers(membersInjector, new ConversationListPresenterImpl());
  }

  public static Factory<ConversationListPresenterImpl> create(MembersInjector<ConversationListPresenterImpl> membersInjector) {  
      return new ConversationListPresenterFactory(membersInjector);
  }

}
