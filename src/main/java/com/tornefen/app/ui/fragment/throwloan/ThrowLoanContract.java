/*
 * Declares the three roles of the paged order list. The model fetches a page for an
 * OrderViewQuery. The presenter starts or continues paging. The view receives the rows and then
 * exactly one footer state: waiting for more or no more.
 */
package com.tornefen.app.ui.fragment.throwloan;

import com.tornefen.app.base.mvp.FragmentMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.query.OrderViewQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

/**
 *  ThrowLoan Contract
 */

public interface ThrowLoanContract {

    interface ThrowLoanModelApi extends Model{

        Observable<CommonResponse<Rows<OrderViewDTO>>> queryOrders(OrderViewQuery query);
    }

    interface ThrowLoanPresenterApi{

        /**
         * Resets the paging cursor to minId and fetches from there. The fragment passes zero for a
         * full reload.
         */
        void loadFromId(BigInteger minId);

        void loadNextPage();
    }

    interface ThrowLoanViewApi extends FragmentMvpView {

        void openDetail(BigInteger orderId);

        void notifyDataChanged(List<OrderViewDTO> rows);

        void showOrders(List<OrderViewDTO> rows);

        void showNoMoreData();

        void showHasMoreData();

        void showWaitingMore();

    }
}
