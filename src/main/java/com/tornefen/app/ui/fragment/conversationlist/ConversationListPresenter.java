/*
 * Injectable presenter for the conversation list screen that adds nothing to the FragmentPresenter
 * base.
 */
package com.tornefen.app.ui.fragment.conversationlist;

import com.tornefen.app.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class ConversationListPresenter
        extends FragmentPresenter<ConversationListContract.View2, ConversationListModel>
        implements ConversationListContract.Presenter {

  @Inject public ConversationListPresenter() {
  }
}
