/*
 * Model for the conversation screen, with no methods beyond construction.
 */
package com.tornefen.client.ui.fragment.conversation;

import javax.inject.Inject;

public class ConversationModel implements ConversationContract.Model {

    @Inject
    public ConversationModel() {
    }
}
