/*
 * Declares the conversation list screen's roles: a model that loads the current user, a view that
 * adds nothing to ActivityView, and a presenter that yields the token passed to RongIM.connect.
 */
package com.tornefen.im.ui.activity.conversationlist;

import com.tornefen.core.db.entity.User;
import com.tornefen.im.base.mvp.ActivityView;
import com.tornefen.im.base.mvp.Model;

public interface ConversationListContract {

    interface ConversationListModel extends Model {
        User getCurrentUser();
    }

    interface ConversationListView extends ActivityView {
    }

    interface ConversationListPresenter {
        String getToken();
    }
}
