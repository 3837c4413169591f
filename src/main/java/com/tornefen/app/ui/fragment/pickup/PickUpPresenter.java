/*
 * Pages through pick-up orders with a keyset cursor. The query's minimum id starts at whatever
 * loadFrom is given and, after each non-empty page, moves to the last row's view id, so
 * loadNextPage needs no page number. Each request runs on the IO scheduler, unwraps the
 * CommonResponse data to its rows and delivers them on the main thread. The view is told when
 * loading starts, which rows arrived, and whether more may follow.
 */
package com.tornefen.app.ui.fragment.pickup;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.query.OrderViewQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class PickUpPresenter extends FragmentPresenter<PickUpContract.View2,PickUpDataSource> implements PickUpContract.Presenter {

    /**
     * A page of exactly this many rows is taken to mean more rows may follow.
     */
    private int  pageSize = 20;
    private OrderViewQuery query;

    @Inject
    public PickUpPresenter() {
        query = new OrderViewQuery();
    }


    @Override
    public void loadFrom(BigInteger startOrderId) {
        query.setMinId(startOrderId);
        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        model.fetchOrders(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver() {

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().onLoadedMore();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleOrders((List<OrderViewDTO>) o);
                    }

                    // A failed request is reported to the view the same way as reaching the end.
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().onNoMoreData();
                        }
                    }

                    public void handleOrders(List<OrderViewDTO> orders){
                        if(!orders.isEmpty()){
                            query.setMinId(orders.get(orders.size() -1).getViewId());
                        }
                        getView().showOrders(orders);
                        // Example: 20 rows returned means ready for more; 7 rows, or 0, means the
                        // end was reached.
                        if (orders.size() == pageSize){
                            getView().onLoadMoreReady();
                        }else{
                            getView().onNoMoreData();
                        }
                    }
                });
    }
}
