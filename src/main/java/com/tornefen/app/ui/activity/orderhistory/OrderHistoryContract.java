/*
 * Defines the paging contract for the order-history screen. The presenter's reload and loadMore
 * request rows. The model returns them as a list wrapped in CommonResponse inside an Observable.
 * The view receives each page of rows plus one of three footer states.
 */
package com.tornefen.app.ui.activity.orderhistory;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.basic.crm.query.OrderHistoryQuery;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 * 历史订单
 */
public interface OrderHistoryContract {
    interface View2 extends ActivityMvpView {
        void setNoMoreView();

        void setWaitMoreView();

        void setHaveMoreView();

        void notifyAdapter(List<OrderHistoryDTO> orderList);

    }

    interface Model extends com.tornefen.app.base.mvp.Model {

        Observable<CommonResponse<List<OrderHistoryDTO>>> fetchOrders(OrderHistoryQuery query);
    }

    interface Presenter {

        void loadMore();

        /**
         * rowNum is the paging cursor that the presenter stores in its query before fetching. The
         * activity passes 0 for a refresh.
         */
        void reload(BigInteger rowNum);

    }
}
