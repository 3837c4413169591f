/*
 * Contract for the shop settings screen. The view gets loaded values one field at a time and one
 * of two success callbacks. The model offers add, edit and fetch calls that return Observables,
 * plus a direct area lookup by id. The presenter loads, saves and takes the picked area.
 */
package com.tornefen.shop.ui.activity.tinyshopsetting;

import com.tornefen.basic.shop.dto.TinyShopDTO;
import com.tornefen.basic.shop.query.TinyShopSettingQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

public interface TinyShopSettingContract {
    interface View2 extends ActivityMvpView {
        void editShopSuccessful();

        void addShopSuccessful();

        void setMinLoanMoney(String minPrice);

        void setMaxLoanMoney(String maxPrice);

        void setMinLoanRate(String minRate);

        void setMaxLoanRate(String maxRate);

        void setMinPutMoneyTime(String minTime);

        void setMaxPutMoneyTime(String maxTime);

        void setAddress(String address);

        void setShopSummary(String shopSummary);
    }

    interface Model extends MvpModel{
        Observable<CommonResponse> editShop(TinyShopSettingQuery map);

        Observable<CommonResponse> addShop(TinyShopSettingQuery map);

        Observable<CommonResponse<TinyShopDTO>> getTinyShop();

        /**
         * Returns the Area directly rather than an Observable, so the lookup runs on the calling
         * thread.
         */
        Area findAreaById(Long areaId);
    }
    interface  Presenter{
        void setShopAreas(Area province, Area city, Area district);
        /**
         * All seven values arrive as raw strings from the edit fields: three min/max pairs, then
         * the description.
         */
        void saveShop(String minMoney, String maxMoney, String minRate, String maxRate, String minTime, String maxTime,
                      String descrip);

        void loadShopData();
    }
}
