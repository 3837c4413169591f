/*
 * Builds a ConversationPresenter with its no-argument constructor, then runs the given members
 * injector so its model is filled in before it is returned. The assert on the injector only
 * applies when Java assertions are enabled.
 */
package com.tornefen.client.ui.fragment.conversation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Presenter生成器
 */
public final class ConversationPresenterFactory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> membersInjector;

  public ConversationPresenterFactory(MembersInjector<ConversationPresenter> membersInjector) {  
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
