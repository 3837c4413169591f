/*
 * Declares the roles of the order list screen. The model fetches one page of orders as an
 * observable response, and the view shows pages and sets a load-more footer state. The presenter
 * drives loading, either by restarting from a given order id or by fetching the next page from
 * where the last one ended.
 */
package com.tornefen.app.ui.fragment.mission;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.query.OrderViewQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface MissionContract {

    interface MissionModel extends Model {

        Observable<CommonResponse<Rows<OrderViewDTO>>> queryOrders(OrderViewQuery orderViewQuery);

    }

    interface MissionView extends FragmentMvpView {

        void openLoanDetails(BigInteger orderId);

        void showOrders(List<OrderViewDTO> orderViewDTOS);

        void updateOrders(List<OrderViewDTO> orderViewDTOS);

        void showNoMore();

        void showHaveMore();

        void showWaitMore();

    }

    interface Presenter {

        /**
         * Sets the starting id for the shared query and then loads, so a later loadOrders
         * continues from that point.
         */
        void loadFromOrderId(BigInteger orderId);

        void loadOrders();

    }

}
