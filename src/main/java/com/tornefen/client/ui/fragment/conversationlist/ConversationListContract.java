/*
 * Groups the view, presenter and model interfaces for the conversation list screen; none declares
 * its own methods, so they only tie the three types together.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.Model;

public interface ConversationListContract {

    interface ConversationListContractView extends FragmentView {
    }

    interface ConversationListContractPresenter {
        
    }

    interface ConversationListContractModel extends Model {
    }


}
