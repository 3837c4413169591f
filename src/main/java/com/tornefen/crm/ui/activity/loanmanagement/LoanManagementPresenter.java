/*
 * Owns one LoanListQuery that the view's setters change and that survives across reloads.
 * refreshList resets the minId cursor and then fetches. fetchLoans sends the query, maps the
 * response to its data list on the main thread, and reports the start through setHaveMoreView. On
 * arrival it calls showData, moves the cursor to the last row's rownum, and chooses the footer
 * state by comparing the page size with pageSize.
 */
package com.tornefen.crm.ui.activity.loanmanagement;

import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.query.LoanListQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class LoanManagementPresenter extends ActivityPresenter<LoanManagementContract.LoanManagementViewContract, LoanManagementModel> implements LoanManagementContract.LoanManagementPresenterContract {


    /**
     * Used only to decide whether more pages may follow; the query built here does not send it.
     */
    int pageSize = 20;
    LoanListQuery query = new LoanListQuery();

    @Inject
    public LoanManagementPresenter() {
    }

    @Override
    public void refreshList() {
        // Resetting the cursor keeps a reload from continuing where the previous paging stopped.
        query.setMinId(new BigInteger("0"));
        fetchLoans();
    }

    @Override
    public void fetchLoans() {

        // Runs the request with the IO and lifecycle composer, reduces the response to its data,
        // and switches to the main thread before the view is touched.
        model.queryLoans(query).compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<List<LoanDTO>>() {
                    @Override
                    public void onNext(List<LoanDTO> data) {
                        onLoansReceived(data);
                    }

                    @Override
                    public void onStart() {
                        // Each view call is guarded, so a response arriving after the view
                        // detaches changes nothing on screen.
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    public void onLoansReceived(List<LoanDTO> data) {
                        if (isViewAttached()) {
                            getView().showData(data);
                            // The last row number is the cursor for the next page
                            if (!data.isEmpty()) {
                                // For example, if the last of 20 rows has rownum 40, the next
                                // fetchLoans asks for rows after 40; an empty page leaves the
                                // cursor unchanged.
                                query.setMinId(data.get(data.size() - 1).getRownum());
                            }
                            // A full page means more rows may follow
                            if (data.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }
                        }
                    }
                });
    }

    @Override
    public void setOrder(String order) {
        query.setOrder(order);
    }

    @Override
    public void setLoanStatus(Integer loanStatus) {
        query.setLoanStatus(loanStatus);
    }

    @Override
    public void setLoanTypeName(String loanTypeName) {
        query.setLoanTypeName(loanTypeName);
    }

    @Override
    public void setMinLoanMoney(String min) {
        query.setMinLoanMoney(min);
    }

    @Override
    public void setMaxLoanMoney(String max) {
        query.setMaxLoanMoney(max);
    }

    @Override
    public void setSort(String createTime) {
        query.setSort(createTime);
    }
}
