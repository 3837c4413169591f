/*
 * Loads trades page by page, keeping one TradeQuery whose row number acts as a cursor.
 * loadFromRowNum sets that cursor, then calls loadMore. loadMore requests on an I/O thread,
 * unwraps the response data and handles it on the main thread, then moves the cursor and tells the
 * view whether more may follow.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.FragmentBasePresenter;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class BuyTradePresenter extends FragmentBasePresenter<BuyTradeContract.View2, BuyTradeModel> implements BuyTradeContract.Presenter {

    /**
     * Shared by every request: the demand state is set once from the fragment's arguments, and the
     * row number changes after each page.
     */
    private TradeQuery query;
    private int pageSize = 20;

    @Inject
    public BuyTradePresenter() {
        query = new TradeQuery();
    }

    @Override
    public void setDemandState(int demandState) {
        query.setDemandState(demandState);
    }

    @Override
    public void loadMore() {
        model.queryTrades(query)
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .compose(composeMainThread())
                .subscribe(new EmptyDefaultObserver() {
                    @Override
                    public void onNext(Object value) {
                        handleTrades((List<TradeDTO>) value);
                    }

                    @Override
                    public void onStart() {
                        // Every view call is guarded because a response can arrive after the view
                        // has detached.
                        if (isViewAttached()) {
                            getView().showLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any failure ends paging: the footer shows no more data and load-more
                            // stops.
                            getView().showNoMoreData();
                        }
                    }

                    public void handleTrades(List<TradeDTO> trades) {
                        if (isViewAttached()) {
                            if (!trades.isEmpty()) {
                                // For example, a page whose last trade has row number 40 makes the
                                // next loadMore start from 40.
                                query.setRowNum(trades.get(trades.size() - 1).getRowNum());
                            } else {
                                query.setRowNum(new BigInteger("0"));//加载完成
                            }
                            getView().showTrades(trades);
                            // Only a page of exactly pageSize (20) trades may have more after it:
                            // 20 calls showLoadingMore, 7 calls showNoMoreData.
                            if (trades.size() == pageSize) {
                                getView().showLoadingMore();
                            } else {
                                getView().showNoMoreData();
                            }
                        }
                    }
                });
    }

    /**
     * 从指定rowNum开始加载
     */
    @Override
    public void loadFromRowNum(BigInteger rowNum) {
        query.setRowNum(rowNum);
        loadMore();
    }
}
