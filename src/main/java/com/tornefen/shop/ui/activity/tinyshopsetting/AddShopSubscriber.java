/*
 * Handles the reply to the add-shop request that TinyShopSettingPresenter.saveShop sends when the
 * query has no shop id yet.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

 class AddShopSubscriber extends ActivityBasePresenter<TinyShopSettingContract.View2, TinyShopSettingModel>.ActivityErrorObserver<CommonResponse> {
    final TinyShopSettingPresenter presenter;
    AddShopSubscriber(final TinyShopSettingPresenter presenter) {
        // ActivityErrorObserver is an inner class of ActivityBasePresenter, so this observer has
        // to be bound to the presenter instance it reports to.
        presenter.super();
        this.presenter=presenter;
    }
    @Override
    public void onNext(CommonResponse data) {
      handleAddSuccess(data);
    }
    public void handleAddSuccess(CommonResponse commonResponse){
        // Tells the view only while one is attached, since the reply can arrive after the screen
        // has detached.
        if(this.presenter.isViewAttached()) {
            this.presenter.getView().addShopSuccessful();
        }

    }
}
