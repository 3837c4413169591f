/*
 * Presenter for the details screen. loadDetails builds a query from the id and sends it through
 * the injected model. The response data is routed to a CashLoanDetailsObserver, which updates the
 * view and this presenter's share event. getShareEvent returns whatever event the field holds at
 * the time of the call.
 */
package com.tornefen.app.ui.activity.cashloandetails;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.basic.query.CachLoansQuery;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;

import javax.inject.Inject;

public class CashLoanDetailsPresenter extends ActivityPresenter<CashLoanDetailsContract.View2, CashLoanDetailsModel> implements CashLoanDetailsContract.Presenter{

    /**
     * Shared with the observer through package access; it starts empty and is filled only by a
     * detail response.
     */
    OnShareEvent shareEvent = new OnShareEvent();

    @Inject
    public CashLoanDetailsPresenter() {
    }


    @Override
    public void loadDetails(BigInteger paramCachLoanId) {
        CachLoansQuery query = new CachLoansQuery();
        query.setCachLoansId(paramCachLoanId);
        // The map step unwraps CommonResponse to its data between the two scheduler transformers,
        // so the observer sees only the DTO.
        model.requestCashLoan(query)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new CashLoanDetailsObserver(this));
    }

    @Override
    public OnShareEvent getShareEvent() {
        return shareEvent;
    }
}
