/*
 * Supplies conversation list models. One shared factory instance is returned by getInstance().
 */
package com.tornefen.app.ui.fragment.conversationlist;

import dagger.internal.Factory;

public final class ConversationListModel_Factory implements Factory<ConversationListModel> {
  /**
   * The factory is shared, but get() builds a new model on each call.
   */
  private static final ConversationListModel_Factory instance = new ConversationListModel_Factory();

  @Override
  public ConversationListModel get() {
    return newInstance();
  }

  public ConversationListModel newInstance() {
    return new ConversationListModel();
  }

  public static Factory<ConversationListModel> getInstance() {
    return instance;
  }
}
