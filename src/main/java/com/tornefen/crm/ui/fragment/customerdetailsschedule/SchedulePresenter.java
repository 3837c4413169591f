/*
 * Keeps one ScheduleDetailsQuery for its whole lifetime. loadCustomer writes the customer id into
 * it. loadRecords sends it through the model, unwraps the response data and delivers it on the
 * main thread to a new ScheduleListSubscriber. The model is set by injection, so that must precede
 * loadRecords.
 */
package com.tornefen.crm.ui.fragment.customerdetailsschedule;

import com.tornefen.basic.crm.query.ScheduleDetailsQuery;
import com.tornefen.crm.base.mvp.FragmentPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class SchedulePresenter extends FragmentPresenter<CustomerDetailsScheduleContract.View2,ScheduleModel> implements CustomerDetailsScheduleContract.Presenter {
    //region field
    int pageSize = 20;
    private ScheduleDetailsQuery query;
    //endregion

    @Inject
    public SchedulePresenter() {
        query = new ScheduleDetailsQuery();
    }

    @Override
    public void reset() {

    }

    @Override
    public void loadRecords() {

        // The query goes out unchanged apart from the customer id that loadCustomer set.
        model.queryRecords(query)
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ScheduleListSubscriber(this));
    }

    @Override
    public void loadCustomer(BigInteger customerId) {
        query.setCustomerId(customerId);
    }
}
