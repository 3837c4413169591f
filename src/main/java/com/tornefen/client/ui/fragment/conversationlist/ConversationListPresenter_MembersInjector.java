/*
 * Fills in a ConversationListPresenter's model. injectMembers throws NullPointerException for a
 * null presenter, otherwise it passes the presenter and the model provider to
 * BasePresenterInjector.injectModel. ConversationListPresenter_Factory runs it on each presenter
 * it builds.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import com.tornefen.client.base.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConversationListPresenter_MembersInjector implements MembersInjector<ConversationListPresenter> {
  /**
   * Passed unchanged to injectModel on every injection.
   */
  private final Provider<ConversationListModel> modelProvider;

  
  public ConversationListPresenter_MembersInjector(Provider<ConversationListModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ConversationListPresenter> create(Provider<ConversationListModel> modelProvider) {  
      return new ConversationListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ConversationListPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectModel(instance, modelProvider);
  }

}
