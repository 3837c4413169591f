/*
 * Creates conversation list presenters and runs a members injector on each one before handing it
 * out.
 */
package com.tornefen.app.ui.fragment.conversationlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  private final MembersInjector<ConversationListPresenter> membersInjector;

  public ConversationListPresenter_Factory(
      MembersInjector<ConversationListPresenter> membersInjector) {

    // The assert only takes effect with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConversationListPresenter get() {

    // Builds a new presenter on each call, so callers never share an instance. It is returned
    // after the injector has filled its members.
    return MembersInjectors.injectMembers(membersInjector, new ConversationListPresenter());
  }

  public static Factory<ConversationListPresenter> create(
      MembersInjector<ConversationListPresenter> membersInjector) {
    return new ConversationListPresenter_Factory(membersInjector);
  }
}
