/*
 * Loads orders page by page, keyed on a minimum id held in one shared query. loadFromOrderId
 * resets that id, and each non-empty page advances it to the last row's view id. Each request runs
 * off the main thread, unwraps the response to its row list and reports back on the main thread:
 * showHaveMore at the start, then updateOrders followed by showWaitMore or showNoMore on data, and
 * showNoMore on error.
 */
package com.tornefen.app.ui.fragment.mission;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.query.OrderViewQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class MissionPresenter extends FragmentPresenter<MissionContract.MissionView, MissionModelImpl> implements MissionContract.Presenter {

    /**
     * Only a page with exactly this many rows is taken to mean more may follow; this value is
     * never put into the query here.
     */
    private int pageSize = 20;
    /**
     * Kept across calls, so a load-more continues from where the previous page ended.
     */
    private OrderViewQuery query = new OrderViewQuery();

    @Inject
    public MissionPresenter() {
    }

    @Override
    public void loadFromOrderId(BigInteger orderId) {
        query.setMinId(orderId);
        loadOrders();
    }

    @Override
    public void loadOrders() {
        model.queryOrders(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<List<OrderViewDTO>>() {
                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().showHaveMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // An error ends paging: the view clears refreshing and hasMore, so no
                            // load-more happens until the next refresh.
                            getView().showNoMore();
                        }
                    }

                    @Override
                    public void onNext(List<OrderViewDTO> orderViewDTOS) {
                        handleOrders(orderViewDTOS);

                    }

                    public void handleOrders(List<OrderViewDTO> orders) {
                        // if have data, then load from the last data id on the next time.
                        if (!orders.isEmpty()) {
                            // If the page's last row has view id 140, the next loadOrders asks for
                            // rows from 140; an empty page leaves the id unchanged.
                            query.setMinId(orders.get(orders.size() - 1).getViewId());
                        }
                        getView().updateOrders(orders);
                        // 20 rows call showWaitMore, while 7 or 0 rows call showNoMore.
                        if (orders.size() == pageSize) {
                            getView().showWaitMore();
                        } else {
                            getView().showNoMore();
                        }
                    }

                });
    }

}
