/*
 * Loads the order list page by page for the view, using one OrderViewQuery whose minId works as a
 * cursor. loadFromId sets the cursor and calls loadNextPage. loadNextPage sends the query, unwraps
 * the response to its rows, and moves the cursor to the last row's viewId. A page of exactly
 * pageSize rows tells the view more may follow; a shorter page or an error ends paging.
 */
package com.tornefen.app.ui.fragment.throwloan;

import com.tornefen.app.base.mvp.FragmentPresenter;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.query.OrderViewQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter 层
 */

public class ThrowLoanPresenter extends FragmentPresenter<ThrowLoanContract.ThrowLoanViewApi,ThrowLoanModel>
        implements ThrowLoanContract.ThrowLoanPresenterApi{

    private OrderViewQuery query;
    /**
     * Only compared with the result size and never put on the query, so paging continues only when
     * the server returns exactly this many rows.
     */
    private int pageSize = 20;

    @Inject
    public ThrowLoanPresenter(){
        // One query lives for the presenter's lifetime, so the cursor carries over from page to
        // page.
        query = new OrderViewQuery();
    }
    @Override
    public void loadFromId(BigInteger minId) {
        query.setMinId(minId);
        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        model.queryOrders(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .map(Rows::getRows)
                .compose(applyMainSchedulers())
                .subscribe(new EmptyDefaultObserver(){

                    @Override
                    public void onStart() {
                        // Puts the footer into its spinner state before the request runs.
                        if (isViewAttached()) {
                            getView().showHasMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is shown as the end of the list, which also stops any
                        // refresh spinner.
                        if (isViewAttached()) {
                            getView().showNoMoreData();
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleOrders((List<OrderViewDTO>) value);
                    }

                    // Example: 20 rows ending with viewId 340 set minId to 340 and call
                    // showWaitingMore. 7 rows call showNoMoreData. An empty list leaves minId
                    // unchanged and also calls showNoMoreData.
                    public void handleOrders(List<OrderViewDTO> rows){
                        if (!rows.isEmpty()) {
                            OrderViewDTO last = rows.get(rows.size() - 1);
                            query.setMinId(last.getViewId());
                        }
                        getView().showOrders(rows);
                        if(rows.size() == pageSize){
                            getView().showWaitingMore();
                        }else{
                            getView().showNoMoreData();
                        }
                    }
                });
    }
}
