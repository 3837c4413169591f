/*
 * Fills a ConversationPresenter's model through the shared presenter injector, using the stored
 * model provider.
 */
package com.tornefen.client.ui.fragment.conversation;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Modle生成器
 */

@SuppressWarnings("all")
public final class ConversationPresenterMembersInjector implements MembersInjector<ConversationPresenter> {
  private final Provider<ConversationModel> modelProvider;

  public ConversationPresenterMembersInjector(Provider<ConversationModel> modelProvider) {  
    assert modelProvider != null;
    // The preceding assert only checks for null when Java assertions are enabled.
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ConversationPresenter> create(Provider<ConversationModel> modelProvider) {  
      return new ConversationPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ConversationPresenter instance) {  
    // A null presenter fails here with a clear message rather than inside the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }

}
