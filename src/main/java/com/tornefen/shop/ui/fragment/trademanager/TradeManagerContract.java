/*
 * Groups the three roles of the trade list screen: a view that shows pages and footer states, a
 * presenter that pages through trades, and a repository that fetches one page per query.
 */
package com.tornefen.shop.ui.fragment.trademanager;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.FragmentMvpView;
import com.tornefen.shop.base.mvp.MvpModel;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface TradeManagerContract {

    interface TradeManagerPresenter {

        void setDemandState(int demandState);

        /**
         * Sets the paging cursor and then loads; row number 0 starts from the first page.
         */
        void loadFromRowNum(BigInteger rowNum);
        void loadTrades();

    }

    interface TradeManagerView extends FragmentMvpView {
        void showTrades(List<TradeDTO> trades);

        void showNoMoreData();

        void showLoadingMore();

        void showHasMore();
    }

    interface TradeRepository extends MvpModel {
        Observable<CommonResponse<List<TradeDTO>>> queryTrades(TradeQuery query);
    }

}
