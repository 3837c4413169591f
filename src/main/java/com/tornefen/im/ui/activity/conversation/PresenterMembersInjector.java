/*
 * Injects a ConversationPresenter by passing it, together with a provider of ConversationModel, to
 * the shared base-presenter helper after rejecting a null presenter.
 */
package com.tornefen.im.ui.activity.conversation;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<ConversationPresenter> {
  /**
   * This provider yields ConversationModel instances, not presenters. It is the dependency handed
   * to the base-presenter helper along with the presenter.
   */
  private final Provider<ConversationModel> presenterProvider;

  public PresenterMembersInjector(Provider<ConversationModel> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationPresenter> create(Provider<ConversationModel> presenterProvider) {  
      return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, presenterProvider);
  }
}
