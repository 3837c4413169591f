/*
 * Runs loan searches for the view. search writes the name into a reused LoanListQuery and asks the
 * model for loans. The response data is unwrapped off the main thread and delivered to the view on
 * the main thread.
 */
package com.tornefen.crm.ui.activity.searchloan;

import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.query.LoanListQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.util.List;

import javax.inject.Inject;

public class SearchLoanPresenter extends ActivityPresenter<SearchLoanContract.View2, SearchLoanModel> implements SearchLoanContract.Presenter {

    /**
     * One query object lives as long as the presenter, so each search overwrites the previous
     * customer name.
     */
    private LoanListQuery query;

    @Inject
    public SearchLoanPresenter() {
        this.query = new LoanListQuery();
    }

    @Override
    public void onTextChanged(String keyword) {

    }

    @Override
    public void search(String customerName) {
        query.setCustomerName(customerName);
        model.queryLoans(query)
             .compose(composeIoWithActivityLifecycle())
             .map(CommonResponse::getData)
             .compose(observeOnMainThread())
             .subscribe(new ActivityRequestObserver<List<LoanDTO>>() {
                 @Override
                 public void onNext(List<LoanDTO> value) {
                     showLoans(value);
                 }

                 public void showLoans(List<LoanDTO> loans) {
                     // The request can finish after the view has detached. In that case this check
                     // drops the result instead of calling a missing view.
                     if (isViewAttached()) {
                         getView().showData(loans);
                     }
                 }
             });
    }
}
