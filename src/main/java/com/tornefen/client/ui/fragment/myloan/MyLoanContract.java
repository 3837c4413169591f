package com.tornefen.client.ui.fragment.myloan;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.shop.query.TradeQuery;
import com.tornefen.client.base.mvp.FragmentView;
import com.tornefen.client.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的借款: one tab's loan demands, those of its demand state (0 all).
 */
public interface MyLoanContract {

    /**
     * mvp-model
     */
    interface MyLoanModel extends Model {
        Observable<CommonResponse<List<OrderHistoryDTO>>> getLoanDemandOrderList(TradeQuery query);
    }

    /**
     * mvp-view
     */
    interface MyLoanView extends FragmentView {
        /**
         * Adds a page of loans; hasMore when the page was full, so that another may follow.
         */
        void showLoans(List<OrderHistoryDTO> loans, boolean hasMore);
    }

    /**
     * mvp-presenter
     */
    interface MyLoanPresenter {
        void setDemandState(int demandState);

        /**
         * Asks for the page after the last one shown.
         */
        void loadLoans();
    }
}
