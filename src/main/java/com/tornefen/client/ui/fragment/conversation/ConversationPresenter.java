/*
 * Presenter for the conversation fragment that adds nothing to its base beyond an injectable
 * constructor.
 */
package com.tornefen.client.ui.fragment.conversation;

import com.tornefen.client.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class ConversationPresenter extends FragmentPresenter<ConversationContract.View2,ConversationModel>implements ConversationContract.Presenter{


    @Inject
    public ConversationPresenter() {
    }
}
