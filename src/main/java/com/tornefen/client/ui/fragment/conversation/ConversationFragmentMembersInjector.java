/*
 * Injects a ConversationFragment by handing it and the presenter provider to the shared MVP
 * fragment injector. The null check on the provider runs only when Java assertions are enabled,
 * while a null fragment always throws.
 */
package com.tornefen.client.ui.fragment.conversation;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConversationFragmentMembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ConversationPresenter> presenterProvider;

  public ConversationFragmentMembersInjector(Provider<ConversationPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationFragment> create(Provider<ConversationPresenter> presenterProvider) {  
      return new ConversationFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }

}
