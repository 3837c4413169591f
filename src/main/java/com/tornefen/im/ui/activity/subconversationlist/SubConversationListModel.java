/*
 * Empty model for the sub-conversation list, built by injection, holding no data access.
 */
package com.tornefen.im.ui.activity.subconversationlist;

import javax.inject.Inject;

public class SubConversationListModel implements SubConversationListContract.Model {
    @Inject
    public SubConversationListModel() {
    }
}
