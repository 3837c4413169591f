/*
 * Builds ConversationListPresenter objects for Dagger in two steps: newPresenter calls the
 * no-argument constructor, then runs the stored members injector on the new object. Each get
 * therefore returns a fresh presenter that has already been through member injection.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  private final MembersInjector<ConversationListPresenter> membersInjector;

  
  public ConversationListPresenter_Factory(MembersInjector<ConversationListPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConversationListPresenter get() {  
    return newPresenter();
  }

  
  public ConversationListPresenter newPresenter() {  
    // Injection has to follow construction because the constructor takes no dependencies; a
    // presenter from the bare constructor would not have gone through the injector.
    return MembersInjectors.injectMembers(membersInjector, new ConversationListPresenter());
  }

  public static Factory<ConversationListPresenter> create(MembersInjector<ConversationListPresenter> membersInjector) {  
      return new ConversationListPresenter_Factory(membersInjector);
  }

}
