/*
 * Supplies ConversationListModel objects to Dagger; every get call builds a new model through
 * newModel.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ConversationListModel_Factory implements Factory<ConversationListModel> {
  /**
   * The factory holds no state, so each create() call returns this one shared object.
   */
  private static final ConversationListModel_Factory INSTANCE = new ConversationListModel_Factory();

  @Override
  public ConversationListModel get() {  
    return newModel();
  }

  
  public ConversationListModel newModel() {  
    return new ConversationListModel();
  }

  public static Factory<ConversationListModel> create() {  
      return INSTANCE;
  }

}
