/*
 * Injects a ConversationListPresenterImpl by passing it and the model provider to
 * BasePresenter_MembersInjector.injectFieldsWithProvider. getToken reads model, so this injection
 * has to happen before getToken is called.
 */
package com.tornefen.im.ui.activity.conversationlist;

import com.tornefen.im.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListPresenterMembersInjector implements MembersInjector<ConversationListPresenterImpl> {
  private final Provider<ConversationListModelImpl> modelProvider;

  public ConversationListPresenterMembersInjector(Provider<ConversationListModelImpl> modelProvider) {  
    // Checked only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ConversationListPresenterImpl> create(Provider<ConversationListModelImpl> modelProvider) {  
      return new ConversationListPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ConversationListPresenterImpl instance) {  
    // A null presenter is rejected before the model provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectFieldsWithProvider(instance, modelProvider);
  }

}
