/*
 * Presenter with no behaviour of its own. It only binds View2 and the model type to
 * RxActivityPresenter, and it can be built by injection.
 */
package com.tornefen.im.ui.activity.subconversationlist;

import com.tornefen.im.base.mvp.RxActivityPresenter;

import javax.inject.Inject;

public class SubConversationListPresenter extends RxActivityPresenter<SubConversationListContract.View2, SubConversationListModel> implements SubConversationListContract.Presenter {

    @Inject
    public SubConversationListPresenter() {
    }
}
