/*
 * Pages through trades for one demand state with a single TradeQuery whose row number acts as a
 * cursor. Each loadTrades request runs through the I/O composition, is mapped to its data list and
 * returns to the main thread. There the view is told that loading started, then gets the rows and
 * a footer state.
 */
package com.tornefen.shop.ui.fragment.trademanager;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.FragmentBasePresenter;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class TradeManagerPresenterImpl extends FragmentBasePresenter<TradeManagerContract.TradeManagerView, TradeRepositoryImpl>
        implements TradeManagerContract.TradeManagerPresenter {

    /**
     * A reply of exactly this many rows means more pages may follow: 20 rows show the has-more
     * footer, while 7 show no more data.
     */
    private int pageSize = 20;


    /**
     * Shared across calls: the demand state is set once, and each reply moves the row number
     * forward.
     */
    private TradeQuery query;


    @Inject
    public TradeManagerPresenterImpl() {
        query = new TradeQuery();
    }

    @Override
    public void setDemandState(int demandState) {
        query.setDemandState(demandState);
    }

    @Override
    public void loadTrades() {

        model.queryTrades(query)
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .compose(composeMainThread())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().showLoadingMore();
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleTrades((List<TradeDTO>) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure ends paging: the view shows no more data, and hasMore stays
                        // false.
                        if (isViewAttached()) {
                            getView().showNoMoreData();
                        }
                    }

                    public void handleTrades(List<TradeDTO> data) {
                        // A reply that arrives after the view has detached is dropped and leaves
                        // the cursor unchanged.
                        if (!isViewAttached()) {
                            return;
                        }
                        // the last row number is the cursor for the next page
                        if (!data.isEmpty()) {
                            query.setRowNum(data.get(data.size() - 1).getRowNum());
                        } else {
                            // An empty reply resets the cursor to 0, and the size check below then
                            // shows no more data.
                            query.setRowNum(new BigInteger("0"));
                        }

                        getView().showTrades(data);
                        if (data.size() == pageSize) {
                            getView().showHasMore();
                        } else {
                            getView().showNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void loadFromRowNum(BigInteger rowNum) {
        query.setRowNum(rowNum);
        loadTrades();
    }


}
