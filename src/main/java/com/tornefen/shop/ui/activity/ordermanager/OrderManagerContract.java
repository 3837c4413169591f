/*
 * Declares the order-manager roles: the model sends list and delete requests, the view shows pages
 * and paging states, and the presenter links them.
 */
package com.tornefen.shop.ui.activity.ordermanager;

import com.tornefen.basic.crm.query.OrderHistoryQuery;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.adapter.OrderAdapter;
import com.tornefen.shop.base.mvp.ActivityMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface OrderManagerContract {

    interface Model extends MvpModel {

        Observable<CommonResponse<List<OrderHistoryDTO>>> queryOrders(OrderHistoryQuery query);

        Observable<CommonResponse> deleteOrders(String demandId);
    }

    interface View2 extends ActivityMvpView {

        /**
         * Footer states, in order: no further pages, a full page received with more possible, and
         * a page currently loading.
         */
        void setNoMoreView();

        void setWaitMoreView();

        void setHaveMoreView();

        void notifyAdapter(List<OrderHistoryDTO> data);

        void deleteSuccessful();
    }

    interface Presenter {

        void loadMoreOrders();

        /**
         * Starts the query over at the given row number; the activity passes 0 for a full reload.
         */
        void loadOrdersFrom(BigInteger rowNum);

        void deleteSelected(OrderAdapter adapter);
    }
}
