/*
 * Turns loan order data into display text and sends the user's remark. A single OrderDetailsQuery
 * field holds the order id set by setOrderId, and submitRemark adds the remark to it before
 * posting. loadOrderDetails builds its own query, fetches the details and chooses the successful
 * or failed layout from the spread status. Both requests run on the IO scheduler tied to the
 * view's lifecycle and deliver on the main thread.
 */
package com.tornefen.app.ui.activity.loanback;

import android.text.TextUtils;

import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.app.constant.OrderStatus;
import com.tornefen.basic.dto.LoanBackDTO;
import com.tornefen.basic.query.OrderDetailsQuery;
import com.tornefen.http.CommonResponse;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.inject.Inject;

public class LoanBackPresenter extends ActivityPresenter<LoanBackContract.View2, LoanBackModel>
        implements LoanBackContract.Presenter {

    /**
     * Shared between setOrderId and submitRemark; each submit overwrites the previous remark on
     * this same object.
     */
    private OrderDetailsQuery query = new OrderDetailsQuery();

    @Inject
    public LoanBackPresenter() {
    }

    @Override
    public void submitRemark(String messageInput) {
        // Null or empty input is sent as an empty remark.
        if (TextUtils.isEmpty(messageInput)) {
            messageInput = "";
        }
        query.setProviderUserRemark(messageInput);
        // The string data in the response is ignored; reaching onNext alone counts as success.
        model.submitLoanBack(query).compose(this.applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(this.applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        getView().loanComplete();
                    }
                });

    }

    @Override
    public void setOrderId(BigInteger orderId) {
        query.setOrderId(orderId);
    }

    @Override
    public void loadOrderDetails(BigInteger orderId) {
        // A separate query is used, so loading does not change the remark query.
        OrderDetailsQuery detailsQuery = new OrderDetailsQuery();
        detailsQuery.setOrderId(orderId);
        model.fetchLoanBack(detailsQuery).compose(this.applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(this.applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<LoanBackDTO>() {
                    @Override
                    public void onNext(LoanBackDTO loanBackDTO) {
                        // Only the successful and failed statuses change the view; any other
                        // status leaves the layout as it is.
                        int status = loanBackDTO.getSpreadStatus();
                        if (status == OrderStatus.ORDER_SUCCESSFUL.getStatus()) {
                            getView().setSuccessfulView();
                            String bottomDec = "还款方式：" + model.getRefundType(loanBackDTO.getConfirmRepayment());
                            getView().setBottomDec(bottomDec);
                            // Rounds half up to two decimals; for example, an interest of 5.125
                            // becomes "5.13%".
                            String interest = loanBackDTO.getConfirmQuotaInterest()
                                    .setScale(2, BigDecimal.ROUND_HALF_UP) + "%";
                            getView().setInterest(interest);
                            // An amount of 12.5 and a term of 6 give "12.50万元   6个月".
                            String midDec = loanBackDTO.getConfirmLoanAmount()
                                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                                    + "万元" + "   "
                                    + loanBackDTO.getConfirmLoanTerm() + "个月";
                            getView().setMidDec(midDec);
                            getView().loadLendingImg(loanBackDTO.getLoanVoucher());
                        } else if (status == OrderStatus.ORDER_FAILED.getStatus()) {
                            getView().setFailedView();
                            getView().setFailedContent(loanBackDTO.getLoanFailedReason());
                        }
                    }
                });
    }
}
