/*
 * Empty model for the conversation list, with an injectable constructor.
 */
package com.tornefen.app.ui.fragment.conversationlist;

import javax.inject.Inject;

public class ConversationListModel implements ConversationListContract.Model {

  @Inject public ConversationListModel() {
  }
}
