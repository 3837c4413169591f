/*
 * Keeps one RecordListQuery for its whole lifetime. loadCustomer writes the customer id into it.
 * loadRecords resets minId to 0, sends the query through the model, unwraps the response data and
 * delivers it on the main thread to a new RecordListSubscriber. The model field is set by
 * injection, so that must happen before loadRecords.
 */
package com.tornefen.crm.ui.fragment.customerdetailsrecord;

import com.tornefen.basic.crm.query.RecordListQuery;
import com.tornefen.crm.base.mvp.FragmentPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class RecordPresenter extends FragmentPresenter<CustomerDetailsRecordContract.View2,RecordModel> implements CustomerDetailsRecordContract.Presenter {
    //region field
    int pageSize = 20;
    private RecordListQuery query;
    //endregion

    @Inject
    public RecordPresenter() {
        query = new RecordListQuery();
    }

    @Override
    public void loadRecords() {
        query.setMinId(new BigInteger("0"));
        model.queryRecords(query)
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new RecordListSubscriber(this));
    }

    @Override
    public void loadCustomer(BigInteger customerId) {
        query.setCustomerId(customerId);
    }
}
