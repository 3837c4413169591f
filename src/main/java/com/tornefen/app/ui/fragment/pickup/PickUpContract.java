/*
 * Declares the view, model and presenter roles for the pick-up order list: the presenter pulls
 * pages of orders from the model and pushes them to the view. The view also gets load-more state
 * callbacks (loading started, ready for more, no more data) and can open one order's details by
 * id.
 */
package com.tornefen.app.ui.fragment.pickup;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.query.OrderViewQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface PickUpContract {

    interface View2 extends FragmentMvpView {

        void showOrders(List<OrderViewDTO> data);

        void refreshOrders(List<OrderViewDTO> orders);

        void onLoadedMore();

        void openLoanDetails(BigInteger orderId);

        void onNoMoreData();

        void onLoadMoreReady();
    }

    interface Model extends com.tornefen.app.base.mvp.Model {
        Observable<CommonResponse<Rows<OrderViewDTO>>> fetchOrders(OrderViewQuery orderViewQuery);
    }

    interface Presenter {

        void loadFrom(BigInteger orderId);

        void loadNextPage();


    }

}
