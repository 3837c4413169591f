/*
 * Pages through order history with one reused query object whose rowNum acts as the cursor. reload
 * sets the cursor, and loadMore fetches a page on the IO scheduler and delivers it on the main
 * thread. After each page, the cursor moves to the last row's rowNum, and the row count decides
 * whether the view is told more may follow. Every call to the view first checks isViewAttached.
 */
package com.tornefen.app.ui.activity.orderhistory;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.crm.query.OrderHistoryQuery;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class OrderHistoryPresenter extends ActivityPresenter<OrderHistoryContract.View2, OrderHistoryModel> implements OrderHistoryContract.Presenter {
    /**
     * Only compared with the returned row count; this class never puts it into the query. A page
     * of exactly this many rows is treated as possibly having more.
     */
    private int pageSize = 20;
    /**
     * Kept across calls, so the rowNum set by reload or by the previous page carries into the next
     * loadMore.
     */
    private OrderHistoryQuery query;

    {
        query = new OrderHistoryQuery();
    }

    @Inject
    public OrderHistoryPresenter() {
    }

    /**
     * 获取最新的订单数据
     */
    @Override
    public void loadMore() {
        // A failed request, or a response whose data is null and so fails in map, ends in onError,
        // which shows the end-of-list footer.
        model.fetchOrders(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver<List<OrderHistoryDTO>>() {
                    @Override
                    public void onNext(List<OrderHistoryDTO> data) {
                        handleOrders(data);
                    }

                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().setNoMoreView();
                        }
                    }

                    // Example: a 20-row page whose last row has rowNum 40 sets the cursor to 40,
                    // hands the rows to the view and reports wait-more. A 7-row page also takes
                    // its last row's rowNum but reports no-more. An empty page resets the cursor
                    // to 0 and reports no-more.
                    public void handleOrders(List<OrderHistoryDTO> orders) {
                        if (isViewAttached()) {
                            if (!orders.isEmpty()) {
                                query.setRowNum(orders.get(orders.size() - 1).getRowNum());
                            } else {
                                query.setRowNum(new BigInteger("0"));
                            }
                            getView().notifyAdapter(orders);
                            if (orders.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }
                        }
                    }
                });
    }

    @Override
    public void reload(BigInteger rowNum) {
        query.setRowNum(rowNum);
        loadMore();
    }
}
