/*
 * Takes the URL string produced by the presenter's activity URL request and passes it to the
 * attached view, which opens it in a web page.
 */
package com.tornefen.client.ui.activity.promotelist;

import com.tornefen.client.base.mvp.ActivityPresenter;

class ActivityUrlObserver extends ActivityPresenter<PromoteListContract.View2, PromoteListModel>.ActivityRequestObserver<String> {

	public ActivityUrlObserver(PromoteListPresenter presenter) {
		// The qualified super call is needed because the base observer is an inner class of the
		// presenter and needs that presenter as its enclosing instance.
		presenter.super();
		this.presenter=presenter;
	}

	final PromoteListPresenter presenter;


	@Override
	public void onNext(String ttutorialRespones) {
		openInWeb(ttutorialRespones);
	}

	public void openInWeb(String url) {
		presenter.getView().action2web(url);
	}
}
