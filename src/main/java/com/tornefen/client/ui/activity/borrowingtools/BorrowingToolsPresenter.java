/*
 * Presenter with no behaviour of its own. ActivityPresenter fixes the view and model types, and
 * the model is supplied after construction by BorrowingToolsPresenterMembersInjector.
 */
package com.tornefen.client.ui.activity.borrowingtools;

import javax.inject.Inject;

import com.tornefen.client.base.mvp.ActivityPresenter;

public class BorrowingToolsPresenter extends ActivityPresenter
    <BorrowingToolsContract.View2, BorrowingToolsModel> implements BorrowingToolsContract.Presenter{

    @Inject
    public BorrowingToolsPresenter() {
    }
}
