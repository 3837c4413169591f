/*
 * Supplies the RongIM connection token by asking the model for the current user and returning that
 * user's rtoken.
 */
package com.tornefen.im.ui.activity.conversationlist;

import com.tornefen.im.base.mvp.RxActivityPresenter;

import javax.inject.Inject;

public class ConversationListPresenterImpl extends RxActivityPresenter<ConversationListContract.ConversationListView, ConversationListModelImpl>
        implements ConversationListContract.ConversationListPresenter {

    @Inject
    public ConversationListPresenterImpl(){}


    @Override
    public String getToken() {
        // A null user from the model makes this throw NullPointerException; model is set by
        // injection before this runs.
        return model.getCurrentUser().getRtoken();
    }
}
