/*
 * Passes a keyword search to the shared RongIMClient instance, limited to private and group
 * conversations and to messages typed "RC:TxtMsg", and hands the caller's callback through
 * unchanged so that results go straight back to the caller.
 */
package com.tornefen.im.ui.activity.searchhistory;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

import java.util.List;

import javax.inject.Inject;

/**
 * Searches the text messages of the private and group conversations held by the IM client.
 */
public class SearchModel implements SearchHistoryContract.Model {

    /**
     * Injectable no-argument constructor; the class keeps no state of its own.
     */
    @Inject
    public SearchModel() {
    }

    @Override
    public void searchConversations(String keyword, RongIMClient.ResultCallback<List<SearchConversationResult>> callback) {
        RongIMClient.getInstance().searchConversations(keyword,
                new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP},
                new String[]{"RC:TxtMsg"}, callback);
    }
}
