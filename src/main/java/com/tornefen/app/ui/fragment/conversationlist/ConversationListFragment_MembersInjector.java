/*
 * Injects the presenter into a conversation list fragment. It holds a presenter provider from its
 * constructor or create(), and injectMembers hands the fragment and that provider to
 * MvpFragmentMembersInjector.
 */
package com.tornefen.app.ui.fragment.conversationlist;

import com.tornefen.app.base.MvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector
    implements MembersInjector<ConversationListFragment> {

  private final Provider<ConversationListPresenter> presenterProvider;

  public ConversationListFragment_MembersInjector(
      Provider<ConversationListPresenter> presenterProvider) {

    // Plain assert statements only run when assertions are enabled, so the null check may not
    // happen at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {

    // A null target fails with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter taken from it.
    MvpFragmentMembersInjector.injectFragmentWithProvider(instance, presenterProvider);
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<ConversationListPresenter> presenterProvider) {
    return new ConversationListFragment_MembersInjector(presenterProvider);
  }
}
