/*
 * Fills the shop settings screen from a loaded TinyShopDTO. It stores the shop id in the
 * presenter's shared query and formats the loan ranges and put-money times for the view. It then
 * looks up the province, city and area ids through the presenter's model and passes the results to
 * the presenter's setShopAreas, which sets the address text.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.basic.shop.dto.TinyShopDTO;
import com.tornefen.core.util.NullSafeUtils;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigInteger;

class TinyShopDetailSubscriber extends ActivityBasePresenter<TinyShopSettingContract.View2, TinyShopSettingModel>.ActivityErrorObserver<TinyShopDTO> {
    final TinyShopSettingPresenter presenter;
    TinyShopDetailSubscriber(final TinyShopSettingPresenter presenter) {
        // the observer is an inner class of the presenter's base class
        presenter.super();
        this.presenter=presenter;
    }
    @Override
    public void onNext(TinyShopDTO detail) {
        fillShopData(detail);
    }

    public void fillShopData(TinyShopDTO detail){
        if(this.presenter.isViewAttached()){
            BigInteger shopId = detail.getShopId();
            // With a null shop id the query keeps no shop id, so a later saveShop adds a new shop
            // instead of editing, and the form fields are left as they were.
            if(!NullSafeUtils.isNull(shopId)){
                presenter.query.setShopId(shopId);
                presenter.getView().setMaxLoanMoney(NumberFormatUtils.formatMoney(detail.getMaxLoanMoney()));
                presenter.getView().setMinLoanMoney(NumberFormatUtils.formatMoney(detail.getMinLoanMoney()));
                presenter.getView().setMinLoanRate(NumberFormatUtils.formatMoney(detail.getMinLoanRate()));
                presenter.getView().setMaxLoanRate(NumberFormatUtils.formatMoney(detail.getMaxLoanRate()));
                presenter.getView().setMinPutMoneyTime(NumberFormatUtils.formatNumber(detail.getMinPutMoneyTime(),"#"));
                presenter.getView().setMaxPutMoneyTime(NumberFormatUtils.formatNumber(detail.getMaxPutMoneyTime(),"#"));
                presenter.getView().setShopSummary(detail.getShopSummary());
            }

            // Runs even without a shop id, so any area ids in the reply still reach the query and
            // the address line; a level passed as null is skipped by setShopAreas.
            presenter.setShopAreas(
                    this.presenter.model.findAreaById(detail.getProId()),
                    this.presenter.model.findAreaById(detail.getCityId()),
                    this.presenter.model.findAreaById(detail.getAreaId()));
        }
    }
}
