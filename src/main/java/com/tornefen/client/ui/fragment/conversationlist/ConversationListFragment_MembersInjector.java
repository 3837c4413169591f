/*
 * Sets up a ConversationListFragment through Dagger's MembersInjector interface. injectMembers
 * rejects a null fragment, then hands the fragment and the presenter provider to
 * MvpFragmentMembersInjector.injectFragmentFrom.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import com.tornefen.client.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<ConversationListPresenter> presenterProvider;

  
  public ConversationListFragment_MembersInjector(Provider<ConversationListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationListFragment> create(Provider<ConversationListPresenter> presenterProvider) {  
      return new ConversationListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {  
    // A null fragment fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectFragmentFrom(instance, presenterProvider);
  }

}
