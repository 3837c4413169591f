/*
 * Loads one trade through the model and turns its fields into view updates. The response passes
 * through the base presenter's lifecycle transformer, is unwrapped to its data, passes through
 * composeMainThread, and is handled in onNext. onNext keeps a clone of the trade for getTrade.
 * Then, only while a view is attached, it sets the status label and buttons from the demand state,
 * a bottom remark from the payment type and times, the step views from the loan state, and the
 * deposit and amount texts.
 */
package com.tornefen.shop.ui.activity.buytradedetails;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import io.reactivex.functions.Function;

import java.math.BigInteger;

import javax.inject.Inject;

public class BuyTradeDetailsPresenter extends ActivityBasePresenter<BuyTradeDetailsContract.View2, BuyTradeDetailsModel>  implements BuyTradeDetailsContract.Presenter {

    @Inject
    public BuyTradeDetailsPresenter() {
    }

    /**
     * Holds the clone of the last loaded trade, which is null until the first successful load and
     * is replaced on each later one.
     */
    TradeDTO trade;

    @Override
    public TradeDTO getTrade() {
        return trade;
    }

    @Override
    public void loadTrade(BigInteger tradeId) {

        model.getTrade(tradeId).compose(this.<CommonResponse<TradeDTO>>composeIoWithLifecycle())
                .map(new Function<CommonResponse<TradeDTO>, TradeDTO>() {
                    @Override
                    public TradeDTO apply(CommonResponse<TradeDTO> tradeDTOCommonResponse) throws Exception {
                        return tradeDTOCommonResponse.getData();
                    }
                }).compose(this.<TradeDTO>composeMainThread())
                .subscribe(new ActivityErrorObserver<TradeDTO>() {
                    @Override
                    public void onNext(TradeDTO dto) {
                        // Stored before the attachment check, so getTrade reflects the load even
                        // when no view is attached any more.
                        trade = (TradeDTO) dto.clone();
                        if (isViewAttached()) {
                            // Stays empty for any demand state other than 2 to 5, and
                            // setLoanStatus still receives that empty string.
                            String statueValue = "" ;

                            if (trade.getDemandState() == 2) {
                                statueValue = "交易进行中";
                                getView().setIngStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                                getView().showInterventionButtom();
                                getView().showGetView();
                            } else if (trade.getDemandState() == 3) {
                                statueValue = "交易完成";
                                getView().setFinishStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                                getView().showInterventionButtom();
                            } else if (trade.getDemandState() == 4) {
                                statueValue = "交易完成";
                                getView().setFinishStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                                getView().showInterventionButtom();
                            } else if (trade.getDemandState() == 5) {
                                statueValue = "交易关闭";
                                getView().setColseStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                                getView().showDeleteButtom();
                                // Only the closed state sets a tag, and it gets the delete button
                                // in place of the intervention button.
                                getView().setLoanTag("店家关闭了交易，诚信金48小时内退回");
                            }

                            getView().setLoanStatus(statueValue);


                            // Payment types 1 and 2 each have their own label, and every other
                            // value, including 0, falls to the third label.
                            String signStatus = "";
                            if (trade.getPayType() == 1) {
                                signStatus = "支付宝";
                            } else if (trade.getPayType() == 2) {
                                signStatus = "微信";
                            } else {
                                signStatus = "财神宝";
                            }

                            // Closed trades get an extra close-time line, so state 5 yields four
                            // lines (order number, trade time, close time, payment) and any other
                            // state yields three. Times are formatted by TimeUtils.millis2String
                            // with its default pattern.
                            if (trade.getDemandState() == 5){
                                 signStatus = "订单编号："+trade.getOrderNumber()+ WebConstants.LINE_SEPARATOR+ "交易时间：" +
                                         TimeUtils.millis2String(trade.getSuccessTime()) + WebConstants.LINE_SEPARATOR+
                                         "关闭时间：" + TimeUtils.millis2String(trade.getCloseTime()) + WebConstants.LINE_SEPARATOR+"付款方式："+signStatus;
                                getView().setBottomRemark(signStatus);
                            }else{
                                 signStatus = "订单编号："+trade.getOrderNumber()+ WebConstants.LINE_SEPARATOR+ "交易时间：" +
                                         TimeUtils.millis2String(trade.getSuccessTime()) + WebConstants.LINE_SEPARATOR+"付款方式："+signStatus;
                                getView().setBottomRemark(signStatus);
                            }



                            // Loan state picks one step view and its success or failure mark: 1
                            // and 2 use the put view, 5 and 6 the get view, and 7 and 8 the sign
                            // view. Other values make no call here, though demand state 2 has
                            // already shown the get view above.
                            if (trade.getLoanState() == 1) {
                                getView().showPutView();
                                getView().selectPutSuccessful();
                                getView().showEvaluationButtom();
                                // For example, refundStatus 0 with isRefund 1 shows the cancel
                                // button, while refundStatus 1 or isRefund 0 shows the spread
                                // button.
                                if (trade.getRefundStatus() == 0&&trade.getIsRefund()>0){
                                    getView().showSpreadCancelButtom();
                                }else {
                                    getView().showSpreadButtom();
                                }

                            } else if (trade.getLoanState() == 2) {
                                getView().showPutView();
                                getView().selectPutFailed();
                            }  else if (trade.getLoanState() == 5) {
                                getView().showGetView();
                                getView().selectGetSuccessful();
                            } else if (trade.getLoanState() == 6) {
                                getView().showGetView();
                                getView().selectGetFailed();
                            }  else if (trade.getLoanState() == 7) {
                                getView().showSignView();
                                getView().selectSignSuccessful();
                            } else if (trade.getLoanState() == 8) {
                                getView().showSignView();
                                getView().selectSignFailed();
                            }


                            // Only refundStatus 1 reads as refunded, and every other value reads
                            // as paid.
                            if (trade.getRefundStatus() == 1) {
                                getView().setCreditDec("已退诚信金");
                            } else {
                                getView().setCreditDec("已付诚信金");
                            }

                            // Credit money is read from the received dto, while the other fields
                            // come from the clone. Amounts are formatted by NumberFormatUtils,
                            // with a yuan sign before the credit money and a ten-thousand-yuan
                            // unit after the loan amount.
                            getView().setCreditMoney("￥" + NumberFormatUtils.formatMoney((Number) dto.getCreditMoney()));
                            getView().setLoanName(trade.getLoanTypeStr());
                            getView().setLoanMoney(NumberFormatUtils.formatMoney((Number) trade.getLoanAmount()) + "万元");
                        }
                    }
                });
    }


}
