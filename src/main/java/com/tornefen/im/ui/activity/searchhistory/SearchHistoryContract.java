/*
 * Declares the three roles of the conversation search screen: the view receives results already
 * converted to UIConversation, the presenter takes a keyword, and the model reports
 * SearchConversationResult lists asynchronously through a RongIMClient callback.
 */
package com.tornefen.im.ui.activity.searchhistory;

import com.tornefen.im.base.mvp.ActivityView;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.SearchConversationResult;

import java.util.List;

public interface SearchHistoryContract {


    interface View2 extends ActivityView{

        void notifyAdpater(List<UIConversation>result);
    }

    interface Presenter {
        void search(String keyword);


    }

    interface Model extends com.tornefen.im.base.mvp.Model {
        void searchConversations(String keyword, RongIMClient.ResultCallback<List<SearchConversationResult>> callback);
    }
}
