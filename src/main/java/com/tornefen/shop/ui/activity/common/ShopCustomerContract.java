/*
 * Declares the MVP contract for a shop's customer list screen. The view takes display updates, the
 * model fetches shop info, customers, areas and share data, and the presenter drives paging and
 * sharing by pulling from the model and pushing results into the view.
 */
package com.tornefen.shop.ui.activity.common;

import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.shop.dto.TinyShopCustomerDTO;
import com.tornefen.basic.shop.dto.TinyShopDTO;
import com.tornefen.basic.shop.query.TintShopCustomerQuery;
import com.tornefen.core.db.entity.Area;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface ShopCustomerContract {

    interface ShopCustomerView extends ActivityMvpView {
        void uploadShopImg(String shopImg);

        void setAddress(String address);

        void setWaitMoreView();

        void setNoMoreView();

        void setHaveMoreView();

        void setNofityDec(String dec);

        /**
         * The int visibility flags take Android View constants; the presenter passes View.VISIBLE
         * or View.GONE.
         */
        void showNotifyView(int show);

        void showEmptyView(int show);

        void showDataListView(int show);

        void notifyAdapter(List<TinyShopCustomerDTO> clientDTOS);

        void action2shopSetting();
    }

    interface ShopCustomerModel extends MvpModel {
        Observable<CommonResponse<TinyShopDTO>> getShopInfo();

        Observable<CommonResponse<List<TinyShopCustomerDTO>>> getCustomers(TintShopCustomerQuery tintShopCustomerQuery);

        Area getArea(Long areId);

        String getShopUrl();

        OnShareEvent fillShareEvent(OnShareEvent shareEvent);
    }

    interface ShopCustomerPresenter  {
        /**
         * rowNum is the paging cursor; the presenter stores it in its query and then reloads.
         */
        void loadMore(BigInteger rowNum);

        String getShopUrl();

        void loadData();

        OnShareEvent prepareShareEvent();

    }
}
