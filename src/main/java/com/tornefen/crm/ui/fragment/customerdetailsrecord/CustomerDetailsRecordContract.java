/*
 * Declares the three roles behind a customer's record list. The Model turns a RecordListQuery into
 * an Observable of a wrapped list response. The Presenter takes a customer id and then starts a
 * load, and View2 receives the rows and switches the list footer between loading, load-more and
 * no-more.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import com.tornefen.basic.crm.dto.RecordListDTO;
import com.tornefen.basic.crm.query.RecordListQuery;
import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface CustomerDetailsRecordContract {
    interface Model extends com.tornefen.crm.base.mvp.Model {

        Observable<CommonResponse<List<RecordListDTO>>> queryRecords(RecordListQuery query);

    }

    interface Presenter {
        void loadRecords();

        void loadCustomer(BigInteger customerId);
    }

    interface View2 extends FragmentView {

        void showRecords(List<RecordListDTO> records);

        void showNoMore();

        void showLoadingMore();

        void showLoadMoreButton();
    }
}
