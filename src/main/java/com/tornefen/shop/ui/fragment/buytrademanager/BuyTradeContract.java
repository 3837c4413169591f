/*
 * Declares the trade list screen's three roles: a model that fetches trades for a query as an
 * observable response, a view that shows trades and the load-more footer states, and a presenter
 * driven by demand state, row number and load-more calls.
 */
package com.tornefen.shop.ui.fragment.buytrademanager;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.FragmentMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface BuyTradeContract {
    interface Model extends MvpModel{
        Observable<CommonResponse<List<TradeDTO>>> queryTrades(TradeQuery query);
    }
    interface View2 extends FragmentMvpView {
        void showTrades(List<TradeDTO> trades);

        void showNoMoreData();

        void showLoadMore();

        void showLoadingMore();
    }
    interface Presenter {
        void setDemandState(int demandState);

        void loadFromRowNum(BigInteger rowNum);

        void loadMore();
    }
}
