/*
 * Holds one CustomerListQuery that serves as both the filter and the paging cursor for the
 * fragment. Setters only change query fields, except setMinId, which also calls loadData. loadData
 * sends the query through the model, pushes rows to the view, moves minId to the last row's
 * rownum, and chooses the footer state by comparing the page size with pageSize.
 */
package com.tornefen.crm.ui.fragment.customerlist;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.FragmentPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

/**
 *
 * Presenter
 */

public class CustomerListPresenter extends FragmentPresenter<CustomerListContract.View2, CustomerListModel> implements CustomerListContract.Presenter {

    /**
     * A page with exactly this many rows (20) is taken to mean more pages may follow.
     */
    private int pageSize = 20;
    /**
     * Created once in the constructor and changed in place, so filters from earlier calls stay
     * unless a setter overwrites them.
     */
    private CustomerListQuery query;


    @Inject
    public CustomerListPresenter() {
        super();
        query = new CustomerListQuery();
    }


    @Override
    public void setMinId(BigInteger minId) {
        // The cursor is set before loadData reads the query, so setMinId(0) always asks for the
        // first page.
        query.setMinId(minId);
        loadData();
    }

    @Override
    public void setSort(String sort) {
        query.setSort(sort);
    }

    @Override
    public void setOrder(String order) {
        query.setOrder(order);
    }

    @Override
    public void setTimeStart(String timeStart) {
        query.setTimeStart(timeStart);
    }

    @Override
    public void setTimeEnd(String timeEnd) {
        query.setTimeEnd(timeEnd);
    }

    @Override
    public void setPara(String para) {
        query.setPara(para);
    }

    @Override
    public void loadData() {
        // Each call starts a new subscription with the query as it is now; the fragment's
        // canLoadMore flag, not this method, stops duplicate requests.
        model.queryCustomers(query)
                .compose(composeIoWithFragmentLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleResult((List) o);
                    }

                    @Override
                    public void onStart() {
                        // Each view callback is guarded with isViewAttached because the response
                        // may arrive after the view has detached.
                        if (isViewAttached()) {
                            getView().showLoading();
                        }
                    }

                    public void handleResult(List<CustomerListDTO> result) {
                        if (isViewAttached()) {
                            getView().showCustomers(result);
                        }
                        // the last row number becomes the cursor for the next page
                        if(!result.isEmpty()){
                            query.setMinId(result.get(result.size()-1).getRownum());
                        }
                        // For example, 20 rows shows the load-more hint, while 7 or 0 rows ends
                        // paging.
                        if (result.size() == pageSize) {
                            getView().showLoadMoreHint();
                        } else {
                            getView().showLoadEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The footer is moved to its end state on error as well, which also stops
                        // the swipe spinner in the fragment.
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().showLoadEnd();
                        }
                    }
                });
    }

    @Override
    public void setCustomerLevel(String customerLevel) {
        query.setCustomerLevel(customerLevel);
    }

    @Override
    public void setCustomerTypes(String customerTypes) {
        query.setCustomerTypes(customerTypes);
    }

    @Override
    public void setHasLoanInfo(String hasLoanInfo) {
        query.setHasLoanInfo(hasLoanInfo);
    }

    @Override
    public void setIsSharePublic(String isSharePublic) {
        query.setIsSharePublic(isSharePublic);
    }



}
