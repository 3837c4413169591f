/*
 * Model for the conversation list screen with no fields or methods; its @Inject constructor lets
 * Dagger build it.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import com.tornefen.client.ui.fragment.conversationlist.ConversationListContract.ConversationListContractModel;

import javax.inject.Inject;

public class ConversationListModel implements ConversationListContractModel {

    @Inject
    public ConversationListModel() {
    }
}
