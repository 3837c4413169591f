/*
 * Loads call records page by page and runs the order request and then the phone-number request for
 * the call history screen. Paging keeps a cursor in recordQuery: each page's last rownum becomes
 * the next minimum id, and the page size decides whether the view shows wait-more or no-more. The
 * order response stores the order number and buy id that getOrderNumber and requestVirtualNumber
 * depend on, so requestOrder must succeed first. Each request runs through
 * composeIoWithActivityLifecycle, is delivered through observeOnMainThread, and reaches the view
 * only while it is attached.
 */
package com.tornefen.crm.ui.activity.callhistory;

import com.tornefen.basic.crm.dto.CallRecordDTO;
import com.tornefen.basic.crm.dto.OpenSeaOrderDTO;
import com.tornefen.basic.crm.query.CallRecordQuery;
import com.tornefen.basic.crm.query.CustomerDetailsQuery;
import com.tornefen.basic.crm.query.InfoDetailsQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

public class CallHistoryPresenter extends ActivityPresenter<CallHistoryContract.CallHistoryViewContract, CallHistoryModel>
        implements CallHistoryContract.CallHistoryPresenterContract {
    /**
     * Reused across pages; its minimum id is the paging cursor.
     */
    private CallRecordQuery recordQuery = new CallRecordQuery();
    private InfoDetailsQuery orderQuery = new InfoDetailsQuery();
    /**
     * A page of exactly this size is taken to mean more may follow.
     */
    private int pageSize = 20;
    /**
     * Set by the order response and read by the view when it opens the call screen; null before
     * any order arrives.
     */
    String orderNumber;
    /**
     * Gathers the buy id from requestOrder and the customer id from requestVirtualNumber for the
     * phone request.
     */
    CustomerDetailsQuery customerDetailsQuery = new CustomerDetailsQuery();

    @Inject
    public CallHistoryPresenter() {
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public void requestOrder(BigInteger customerPublicId) {
        orderQuery.setCustomerPublicId(customerPublicId);
        model.fetchOrder(orderQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<OpenSeaOrderDTO>() {
                    @Override
                    public void onNext(OpenSeaOrderDTO data) {
                        if (isViewAttached()) {
                            orderNumber = data.getOrderNumber();
                            customerDetailsQuery.setUserCustomerBuyId(data.getUserCustomerBuyId());
                            getView().addOrderSuccess(data.getOrderNumber(), data.getMoney());
                        }
                    }
                });
    }

    @Override
    public void loadNextPage() {
        model.fetchCallRecords(recordQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new EmptyDefaultObserver<List<CallRecordDTO>>() {
                    @Override
                    public void onStart() {
                        if (isViewAttached()) {
                            getView().setHaveMoreView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().setNoMoreView();
                        }
                    }

                    @Override
                    public void onNext(List<CallRecordDTO> callRecordDTOS) {
                        if (isViewAttached()) {
                            if (!callRecordDTOS.isEmpty()) {
                                // Example: a page whose last record has rownum 40 sets the cursor
                                // to 40 for the next call.
                                recordQuery.setMinId(callRecordDTOS.get(callRecordDTOS.size() - 1).getRownum());
                            } else {
                                // An empty page resets the cursor to zero; its size of 0 differs
                                // from pageSize, so the view shows no-more and nothing asks for
                                // another page.
                                recordQuery.setMinId(new BigInteger("0"));
                            }
                            // Sent before the footer state because notifyAdapter must still see
                            // the refresh running to replace rows; setNoMoreView first would clear
                            // it and the rows would be appended.
                            getView().notifyAdapter(callRecordDTOS);
                            // Example: 20 records give wait-more; 7 give no-more.
                            if (callRecordDTOS.size() == pageSize) {
                                getView().setWaitMoreView();
                            } else {
                                getView().setNoMoreView();
                            }
                        }
                    }
                });
    }

    @Override
    public void loadRecords(BigInteger maxId) {
        // Overwrites the cursor so the fetch starts from the given id, as reloadRecords does with
        // zero.
        recordQuery.setMinId(maxId);
        loadNextPage();
    }

    @Override
    public void requestVirtualNumber( BigInteger customerId) {
        // Added to the buy id that requestOrder already stored in this query.
        customerDetailsQuery.setCustomerId(customerId);
        model.fetchCustomerPhone(customerDetailsQuery)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(String data) {
                        if (isViewAttached()) {
                            getView().setVirtualNumberAndCall(data);
                        }
                    }
                });
    }
}
