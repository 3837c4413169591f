/*
 * Delivers the publish price fetched by Share2SeaPresenter.selectModules to the view once the
 * request answers.
 */
package com.tornefen.crm.ui.activity.share2sea;

import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.crm.ui.activity.share2sea.Share2SeaContract.Share2SeaContractView;

import java.math.BigDecimal;

class PriceObserver extends ActivityPresenter<Share2SeaContractView, Share2SeaModel>.ActivityRequestObserver<BigDecimal> {
	final Share2SeaPresenter presenter;

	PriceObserver(Share2SeaPresenter presenter) {
		// The superclass is an inner class of ActivityPresenter, so the presenter is bound as its
		// enclosing instance here.
		presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BigDecimal data) {
        showPrice(data);
    }
    public void showPrice(BigDecimal price) {
        // If the screen has detached before the reply arrives, the price is dropped and the view
        // is never touched.
        if (presenter.isViewAttached()) {
			presenter.getView().showPrice(price);
        }
    }
}
