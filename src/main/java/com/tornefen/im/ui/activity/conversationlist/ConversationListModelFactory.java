/*
 * Dagger factory for ConversationListModelImpl. get() calls the no-argument constructor and then
 * runs the stored members injector on the new object, so its injected fields are filled before the
 * object is returned.
 */
package com.tornefen.im.ui.activity.conversationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConversationListModelFactory implements Factory<ConversationListModelImpl> {
  private final MembersInjector<ConversationListModelImpl> membersInjector;

  public ConversationListModelFactory(MembersInjector<ConversationListModelImpl> membersInjector) {  
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConversationListModelImpl get() {  
    // Each call builds a separate model; this factory keeps no instance between calls.
    return MembersInjectors.injectMembers(membersInjector, new ConversationListModelImpl());
  }

  public static Factory<ConversationListModelImpl> create(MembersInjector<ConversationListModelImpl> membersInjector) {  
      return new ConversationListModelFactory(membersInjector);
  }

}
