/*
 * Presenter for the shop settings screen. loadShopData fetches the current shop, and
 * TinyShopDetailSubscriber fills the form and the query from it. setShopAreas stores the chosen
 * region and shows its name, and saveShop checks the six range fields before sending. All of them
 * share the query field; its shop id decides whether a save adds or edits, so an existing shop is
 * edited only if loading finished first.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import android.text.TextUtils;

import com.tornefen.basic.shop.query.TinyShopSettingQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.core.util.NullSafeUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigDecimal;

import javax.inject.Inject;

public class TinyShopSettingPresenter extends ActivityBasePresenter<TinyShopSettingContract.View2,TinyShopSettingModel> implements TinyShopSettingContract.Presenter {


    /**
     * Request built up over several calls and sent whole by addShop or editShop, so the shop id
     * and area ids set earlier stay in it between saves.
     */
    TinyShopSettingQuery query = new TinyShopSettingQuery();

    @Inject
    public TinyShopSettingPresenter() {
    }

    @Override
    public void loadShopData() {
        // map(CommonResponse::getData) unwraps the payload, so the subscriber receives the
        // TinyShopDTO itself rather than the response wrapper.
        model.getTinyShop()
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .compose(composeMainThread())
                .subscribe(new TinyShopDetailSubscriber(this));


    }


    @Override
    public void setShopAreas(Area product, Area city, Area area) {
        // Area names are joined with no separator, for example "A" + "B" + "C" gives "ABC". A null
        // level adds no text. Picking a province clears the earlier city and area ids.
        String province = "";
        if(product!=null){
            query.setProId(product.getAreaId());
            query.setCityId(null);
            query.setAreaId(null);
            province+=product.getAreaName();
        }
        if(city!=null){
            query.setCityId(city.getAreaId());
            province+=city.getAreaName();
        }
        if(area!=null){
            query.setAreaId(area.getAreaId());
            province+=area.getAreaName();
        }
        if(isViewAttached()){
            getView().setAddress(province);
        }

    }



    @Override
    public void saveShop(String minLoanMoney, String maxLoanMoney, String minLoanRate, String maxLoanRate, String minPutMoneyTime, String maxPutMoneyTime, String shopSummary) {
        // A province has to be set through setShopAreas first; without one the save stops with a
        // toast and no request is sent.
        if(NullSafeUtils.isNull(query.getProId())){
            getView().toast("请输入服务区域");
            return;
        }
        // All six range fields must be non-empty (null or ""); the shop summary may be empty.
        if(TextUtils.isEmpty(minLoanMoney) ||
                TextUtils.isEmpty(maxLoanMoney) ||
                TextUtils.isEmpty(minLoanRate) ||
                TextUtils.isEmpty(maxLoanRate) ||
                TextUtils.isEmpty(minPutMoneyTime) ||
                TextUtils.isEmpty(maxPutMoneyTime)){
            getView().toast("请完善设置");
            return;
        }
        // Each range must be strictly increasing. compareTo ignores scale, so "100" and "100.00"
        // count as equal and are rejected; text that is no number is rejected too.
        if(notLess(minLoanMoney, maxLoanMoney)){
            getView().toast("区间错误");
            return;
        }
        if(notLess(minLoanRate, maxLoanRate)){
            getView().toast("区间错误");
            return;
        }
        if(notLess(minPutMoneyTime, maxPutMoneyTime)){
            getView().toast("区间错误");
            return;
        }

        // These parses cannot throw here, because notLess has already rejected any text that
        // BigDecimal cannot read.
        query.setMinLoanMoney(new BigDecimal(minLoanMoney));
        query.setMaxLoanMoney(new BigDecimal(maxLoanMoney));
        query.setMinLoanRate(new BigDecimal(minLoanRate));
        query.setMaxLoanRate(new BigDecimal(maxLoanRate));
        query.setMinPutMoneyTime(new BigDecimal(minPutMoneyTime));
        query.setMaxPutMoneyTime(new BigDecimal(maxPutMoneyTime));
        query.setShopSummary(shopSummary);

        // no shop id yet: create the shop, otherwise update the existing one
        if(NullSafeUtils.isNull(query.getShopId())){
            model.addShop(query)
                    .compose(composeIoWithLifecycle())
                    .compose(composeMainThread())
                    .subscribe(new AddShopSubscriber(this));
        }else{
            // Edit path: the shop id stored by TinyShopDetailSubscriber is sent along in the
            // query.
            model.editShop(query)
                    .compose(composeIoWithLifecycle())
                    .compose(composeMainThread())
                    .subscribe(new EditShopSubscriber(this));
        }
    }






    /**
     * Returns true when min is greater than or equal to max, or when either string is not a
     * number, so the caller treats both cases as a bad range. Example: ("5", "3") gives true, and
     * ("3", "5") gives false.
     */
    private static boolean notLess(String min, String max) {
        try {
            return new BigDecimal(min).compareTo(new BigDecimal(max)) >= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
