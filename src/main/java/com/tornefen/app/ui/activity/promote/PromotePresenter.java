/*
 * Presenter linking PromoteView to PromoteModelImpl. It adds nothing beyond ActivityPresenter and
 * has an injectable no-argument constructor.
 */
package com.tornefen.app.ui.activity.promote;

import com.tornefen.app.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class PromotePresenter extends ActivityPresenter<PromoteContract.PromoteView, PromoteModelImpl> implements PromoteContract.PromotePresenterContract {

    @Inject
    public PromotePresenter(){
    }

}
