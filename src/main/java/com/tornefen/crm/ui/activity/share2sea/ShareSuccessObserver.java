/*
 * Handles the reply to the publish request sent by Share2SeaPresenter.submitShare. If the view is
 * still attached, it calls shareSuccess.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaContract.Share2SeaContractView;

class ShareSuccessObserver extends ActivityPresenter<Share2SeaContractView, Share2SeaModel>.ActivityRequestObserver<String> {
	final Share2SeaPresenter presenter;

	ShareSuccessObserver(Share2SeaPresenter presenter) {
		// The presenter is the enclosing instance that the inner superclass requires.
		presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(String data) {
        showShareSuccess(data);
    }
    public void showShareSuccess(String data) {
        if (presenter.isViewAttached()) {
			// The server's string is not forwarded; the view always receives the same fixed
			// message.
			presenter.getView().shareSuccess("操作成功");
        }
    }
}
