/*
 * Presenter for the conversation list screen, typed to its view interface and
 * ConversationListModel. It adds nothing to FragmentPresenter; its model is set by member
 * injection after the empty constructor runs.
 */
package com.tornefen.client.ui.fragment.conversationlist;

import com.tornefen.client.base.mvp.FragmentPresenter;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListContract.ConversationListContractPresenter;
import com.tornefen.client.ui.fragment.conversationlist.ConversationListContract.ConversationListContractView;

import javax.inject.Inject;

public class ConversationListPresenter extends FragmentPresenter<ConversationListContractView, ConversationListModel> implements ConversationListContractPresenter {

    @Inject
    public ConversationListPresenter(){

    }
}
