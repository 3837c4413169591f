/*
 * Keeps one LoanListQuery for the presenter's lifetime and sets its customer id. On loadLoans it
 * sends the query through the model, unwraps the response data and passes the list to the view.
 */
package com.tornefen.crm.ui.fragment.customerdetailsloan;

import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.query.LoanListQuery;
import com.tornefen.crm.base.mvp.FragmentPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class CustomerDetailsLoanPresenter extends FragmentPresenter<CustomerDetailsLoanContract.View, CustomerDetailsLoanModel>
        implements CustomerDetailsLoanContract.Presenter {

    /**
     * Reused across loads, so a customer id stays in the query until setCustomerId is called
     * again.
     */
    private LoanListQuery query;

    @Inject
    public CustomerDetailsLoanPresenter() {
        query = new LoanListQuery();
    }


    @Override
    public void loadLoans() {
        // getData is mapped before observeOnMainThread, so only onNext and showLoans rely on that
        // thread switch. In RxJava 2, if getData returns null, map signals an error instead of
        // calling onNext.
        model.queryLoans(query)
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new FragmentRequestObserver<List<LoanDTO>>() {
                    @Override
                    public void onNext(List<LoanDTO> loans) {
                        getView().showLoans(loans);
                    }
                });
    }

    @Override
    public void setCustomerId(BigInteger customerId) {
        query.setCustomerId(customerId);
    }
}
