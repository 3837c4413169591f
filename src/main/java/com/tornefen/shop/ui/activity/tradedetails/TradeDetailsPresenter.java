/*
 * Presenter for a single trade's detail screen. loadTradeDetail fetches a TradeDTO by
 * loanDemandId, keeps a copy in the trade field, and maps its numeric state codes onto labels,
 * button visibility and text on the view. The three action methods each send the stored trade's
 * loanDemandId through the model and, on success, call the matching success callback on the view.
 * Results reach the view only if isViewAttached() is true when they arrive. Because the actions
 * read trade, they rely on loadTradeDetail having delivered a trade first.
 */
package com.tornefen.shop.ui.activity.tradedetails;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigInteger;

import javax.inject.Inject;

/**
 * The view and model come through ActivityBasePresenter; the TradeDetailsModelImpl model is set by
 * TradeDetailsPresenterMembersInjector, not by the constructor.
 */
public class TradeDetailsPresenter extends ActivityBasePresenter<TradeDetailsContract.TradeDetailsView, TradeDetailsModelImpl> implements TradeDetailsContract.TradeDetailsPresenter {

    /**
     * State shared by the load path and the actions. Until loadTradeDetail's onNext runs, it is
     * the empty TradeDTO built here, so an action invoked earlier sends that object's
     * loanDemandId.
     */
    TradeDTO trade = new TradeDTO();

    /**
     * The constructor is empty; model is only available once a members injector has run on the
     * instance.
     */
    @Inject
    public TradeDetailsPresenter(){
    }

    /**
     * Returns the field as it stands, which each successful load replaces with a new clone.
     */
    @Override
    public TradeDTO getTrade() {
        return trade;
    }

    /**
     * Sends the current trade's id through the model and reports deleteTradeSuccessful to the
     * view. Errors never reach onNext, so the view hears of success only.
     */
    @Override
    public void deleteTrade() {
        model.closeTrade(trade.getLoanDemandId()).compose(composeIoWithLifecycle()).compose(composeMainThread())
                .subscribe(new ActivityErrorObserver<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        onDeleteResponse(response);
                    }

                    public void onDeleteResponse(CommonResponse response){
                        // The response can arrive after the screen has detached, so the view is
                        // touched only while still attached. The response body is not inspected
                        // here.
                        if (isViewAttached()) {
                            getView().deleteTradeSuccessful();
                        }
                    }
                });
    }

    /**
     * Same pattern as deleteTrade, ending in closeTradeSuccessful on the view.
     */
    @Override
    public void closeTrade() {
        model.deleteTrade(trade.getLoanDemandId()).compose(composeIoWithLifecycle()).compose(composeMainThread())
                .subscribe(new ActivityErrorObserver<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        onCloseResponse(response);
                    }

                    public void onCloseResponse(CommonResponse response){
                        if (isViewAttached()) {
                            getView().closeTradeSuccessful();
                        }
                    }
                });
    }

    /**
     * Same pattern, ending in confirmFailedTradeSuccessful. handleTradeLoaded offers this action
     * through showConfirmButtom for loanState 2, 6 and 8.
     */
    @Override
    public void confirmFailedTrade() {
        model.confirmFailedTrade(trade.getLoanDemandId()).compose(composeIoWithLifecycle()).compose(composeMainThread())
                .subscribe(new ActivityErrorObserver<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse response) {
                        onConfirmFailedResponse(response);
                    }

                    public void onConfirmFailedResponse(CommonResponse response){
                        if (isViewAttached()) {
                            getView().confirmFailedTradeSuccessful();
                        }
                    }
                });
    }

    /**
     * Unwraps CommonResponse to its TradeDTO payload with map, applies the main-thread
     * transformer, then hands the DTO to handleTradeLoaded.
     */
    @Override
    public void loadTradeDetail(BigInteger loanDemandId) {
        model.getTradeDetail(loanDemandId).compose(composeIoWithLifecycle())
                .map(CommonResponse::getData).compose(composeMainThread())
                .subscribe(new ActivityErrorObserver<TradeDTO>(){
                    @Override
                    public void onNext(TradeDTO dto) {
                        handleTradeLoaded(dto);
                    }

                    public void handleTradeLoaded(TradeDTO t){
                        // The clone is stored even when no view is attached, so later actions use
                        // this trade's id either way.
                        trade = (TradeDTO) t.clone();
                        if (isViewAttached()) {
                            // A demandState outside 2 to 5 leaves the label empty and shows none
                            // of the call, contact, close or delete buttons, yet setLoanStatus is
                            // still called.
                            String loanStatus = "";
                            // Example: demandState 2 calls setIngStatus and shows call, contact
                            // and close. States 3 and 4 get identical finished handling. State 5
                            // calls setColseStatus and adds delete to call and contact.
                            if(trade.getDemandState() == 2){
                                loanStatus = "交易进行中";
                                getView().setIngStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                                getView().showCloseButtom();
                            }else if(trade.getDemandState() == 3){
                                loanStatus = "交易完成";
                                getView().setFinishStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                            }else if(trade.getDemandState() == 4){
                                loanStatus = "交易完成";
                                getView().setFinishStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                            }else if(trade.getDemandState() == 5){
                                loanStatus = "交易关闭";
                                getView().setColseStatus();
                                getView().showCallButtom();
                                getView().showContactButtom();
                                getView().showDeleteButtom();
                            }
                            getView().setLoanStatus(loanStatus);
                            // Keeps this initial label for any payType other than 1 or 2, for
                            // example 0 or 3.
                            String payType = "财神宝";
                            if(trade.getPayType() == 1){
                                payType = "支付宝";
                            }else if(trade.getPayType() == 2){
                                payType = "微信";
                            }
                            // The three lines are joined with WebConstants.LINE_SEPARATOR.
                            // getSuccessTime is treated as epoch milliseconds and formatted by
                            // TimeUtils.millis2String with that utility's default pattern.
                            String desc = "订单编号："+trade.getOrderNumber()+ WebConstants.LINE_SEPARATOR +"交易时间："+ TimeUtils.millis2String(trade.getSuccessTime()) +
                                    WebConstants.LINE_SEPARATOR +"付款方式："+payType;
                            getView().setBottomRemark(desc);
                            // As with loanStatus, a loanState not in 1, 2, 5, 6, 7 or 8 leaves the
                            // tag empty and shows no intervention button.
                            String payDesc = "";
                            if(trade.getLoanState() == 1){
                                payDesc = "放款成功";
                                getView().showInterventionButtom();
                                getView().showLookButtom();
                                // Both conditions must hold. For example, refundStatus 0 with
                                // isRefund 1 shows the deal button, while refundStatus 1 or
                                // isRefund 0 skips it.
                                if(trade.getRefundStatus() == 0 && trade.getIsRefund() > 0){
                                    getView().showDealButtom();
                                }
                            }else if(trade.getLoanState() == 2){
                                payDesc = "放款失败";
                                getView().showInterventionButtom();
                                getView().showConfirmButtom();
                            }else if(trade.getLoanState() == 5){
                                payDesc = "进件成功";
                                getView().showInterventionButtom();
                            }else if(trade.getLoanState() == 6){
                                payDesc = "已拒件";
                                getView().showInterventionButtom();
                                getView().showConfirmButtom();
                            }else if(trade.getLoanState() == 7){
                                payDesc = "签约成功";
                                getView().showInterventionButtom();
                            }else if(trade.getLoanState() == 8){
                                payDesc = "签约失败";
                                getView().showInterventionButtom();
                                getView().showConfirmButtom();
                            }
                            getView().setLoanTag(payDesc);

                            // Any refundStatus other than 1, including 0, gives the paid label.
                            if(trade.getRefundStatus() == 1){
                                getView().setCreditDec("已退诚信金");
                            }else{
                                getView().setCreditDec("已付诚信金");
                            }
                            // The amount is formatted by NumberFormatUtils.formatMoney with a yuan
                            // sign prepended. The cast throws ClassCastException if the returned
                            // object is not a Number.
                            getView().setCreditMoney("￥"+ NumberFormatUtils.formatMoney((Number) t.getCreditMoney()));
                            getView().setLoanName(trade.getLoanTypeStr());
                            // Same formatting for the loan amount, with a ten-thousand-yuan unit
                            // appended instead of a prefix.
                            getView().setLoanMoney(NumberFormatUtils.formatMoney((Number) trade.getLoanAmount())+"万元");
                        }
                    }
                });
    }

}
