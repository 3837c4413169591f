/*
 * Receives the module list from the customer-details request started in
 * Share2SeaPresenter.loadModules and hands it straight to the view's showData.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.tornefen.basic.crm.dto.Share2SeaModule;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaContract.Share2SeaContractView;

import java.util.List;

class ModuleListObserver extends ActivityPresenter<Share2SeaContractView, Share2SeaModel>.ActivityRequestObserver<List<Share2SeaModule>> {
	final Share2SeaPresenter presenter;

	ModuleListObserver(Share2SeaPresenter presenter) {
		// ActivityRequestObserver is an inner class of ActivityPresenter, so the presenter must be
		// bound as its enclosing instance before the same presenter is kept for view access.
		presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Share2SeaModule> data) {
        showModules(data);
    }
    public void showModules(List<Share2SeaModule> modules) {
        presenter.getView().showData(modules);
    }
}
