/*
 * Handles the reply to the edit-shop request that TinyShopSettingPresenter.saveShop sends when the
 * query already holds a shop id.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

 class EditShopSubscriber extends ActivityBasePresenter<TinyShopSettingContract.View2, TinyShopSettingModel>.ActivityErrorObserver<CommonResponse> {
    final TinyShopSettingPresenter presenter;
    EditShopSubscriber(final TinyShopSettingPresenter presenter) {
        // Binds this observer to its enclosing presenter, which the inner ActivityErrorObserver
        // class requires.
        presenter.super();
        this.presenter=presenter;
    }
    @Override
    public void onNext(CommonResponse data) {
        handleEditSuccess(data);
        }
    public void handleEditSuccess(CommonResponse commonResponse){
        // The reply can come after the view detaches, so the success call is skipped then.
        if(this.presenter.isViewAttached()) {
            this.presenter.getView().editShopSuccessful();
        }
    }

}
