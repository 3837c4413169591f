/*
 * Supplies the model to a conversation list presenter. The model provider is fixed at
 * construction, and each injectMembers call passes the presenter and that provider to
 * BasePresenterMembersInjector.
 */
package com.tornefen.app.ui.fragment.conversationlist;

import com.tornefen.app.base.mvp.BasePresenterMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入Presenter 中的Model
 */
public final class ConversationListPresenter_MembersInjector
    implements MembersInjector<ConversationListPresenter> {

  private final Provider<ConversationListModel> modelProvider;

  public ConversationListPresenter_MembersInjector(Provider<ConversationListModel> modelProvider) {

    // The assert only runs when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ConversationListPresenter instance) {

    // A null presenter fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider, so the helper decides when a model is obtained from it.
    BasePresenterMembersInjector.injectModel(instance, modelProvider);
  }

  public static MembersInjector<ConversationListPresenter> create(
      Provider<ConversationListModel> modelProvider) {
    return new ConversationListPresenter_MembersInjector(modelProvider);
  }
}
