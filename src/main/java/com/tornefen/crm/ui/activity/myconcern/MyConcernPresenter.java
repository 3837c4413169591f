/*
 * Holds one CustomerListQuery whose filter, sort and cursor fields the view edits through setters.
 * It loads pages of customers through the model, keeping minId as the paging cursor. Setters
 * change only the query, so new values take effect on the next refresh or loadNextPage. Each
 * response is handed to the view as rows plus a footer state, which depends on whether a full page
 * came back.
 */
package com.tornefen.crm.ui.activity.myconcern;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.query.CustomerListQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class MyConcernPresenter extends ActivityPresenter<MyConcernContract.View2, MyConcernModel> implements MyConcernContract.Presenter {

    /**
     * A page of exactly this many rows is taken to mean more may follow.
     */
    private int pageSize = 20;
    private CustomerListQuery query;

    @Inject
    public MyConcernPresenter() {
        query = new CustomerListQuery();
        // isFollow is set to 1 once here and no method in this class changes it, so every request
        // sends it.
        query.setIsFollow(1);
    }

    @Override
    public void refresh() {
        // Resets the cursor to 0 so the request returns the first page under the current filters
        // and sort.
        query.setMinId(new BigInteger("0"));
        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        model.queryCustomers(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver<List<CustomerListDTO>>() {
                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            // The footer shows loading as soon as the request starts.
                            getView().setHaveMoreView();
                        }
                    }

                    @Override
                    public void onNext(List<CustomerListDTO> customers) {
                        if (isViewAttached()) {
                            getView().showData(customers);
                        }
                        if (!customers.isEmpty()) {
                            // The last row's rownum becomes the next cursor. For example, if a
                            // page ends with rownum 40, the next call sends minId 40. An empty
                            // page leaves the cursor unchanged.
                            query.setMinId(customers.get(customers.size() - 1).getRownum());
                        }
                        // For example, 20 rows enable another load, while 7 or 0 rows end paging.
                        if (customers.size() == pageSize) {
                            getView().setWaitMoreView();
                        } else {
                            getView().setNoMoreView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            // After a failure, the view stops the spinner and disables load-more.
                            getView().setNoMoreView();
                        }
                    }
                });
    }

    @Override
    public void setSort(String order, String sort) {
        // Only stores the fields; callers run refresh afterwards.
        query.setSort(sort);
        query.setOrder(order);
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

    @Override
    public void setTimeStart(String timeStart) {
        query.setTimeStart(timeStart);
    }

    @Override
    public void setTimeEnd(String timeEnd) {
        query.setTimeEnd(timeEnd);
    }

    @Override
    public String getCustomerLevel() {
        return query.getCustomerLevel();
    }

    @Override
    public String getCustomerTypes() {
        return query.getCustomerTypes();
    }

    @Override
    public String getHasLoanInfo() {
        return query.getHasLoanInfo();
    }

    @Override
    public String getIsSharePublic() {
        return query.getIsSharePublic();
    }

    @Override
    public String getTimeStart() {
        return query.getTimeStart();
    }

    @Override
    public String getTimeEnd() {
        return query.getTimeEnd();
    }
}
