/*
 * Declares the roles behind a customer's schedule list, using ScheduleDetailsQuery and
 * ScheduleDetailsDTO. The Presenter also has a reset. The Model returns an Observable of a wrapped
 * list, and View2 shows the rows and switches the footer between loading, load-more and no-more.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.query.ScheduleDetailsQuery;
import com.tornefen.crm.base.mvp.FragmentView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface CustomerDetailsScheduleContract {
    interface Model extends com.tornefen.crm.base.mvp.Model {

        Observable<CommonResponse<List<ScheduleDetailsDTO>>> queryRecords(ScheduleDetailsQuery query);
    }

    interface Presenter {
        void reset();

        void loadRecords();

        void loadCustomer(BigInteger customerId);
    }

    interface View2 extends FragmentView {
        void showRecords(List<ScheduleDetailsDTO> records);

        void showNoMore();

        void showLoadingMore();

        void showLoadMoreButton();
    }
}
