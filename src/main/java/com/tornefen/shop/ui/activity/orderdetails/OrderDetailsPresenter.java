/*
 * Loads one loan demand's order record and turns it into display text for the view. The record's
 * share fields are kept in shareEvent for the share button. getShareEvent returns a filled title,
 * subtitle, image and link only after loadOrderDetail has delivered its result; before that it
 * carries only the base URL and cached credentials.
 */
package com.tornefen.shop.ui.activity.orderdetails;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.core.util.UrlConfig;
import com.tornefen.http.CommonResponse;
import com.tornefen.shop.base.mvp.ActivityBasePresenter;

import java.math.BigInteger;

import javax.inject.Inject;

public class OrderDetailsPresenter extends ActivityBasePresenter<OrderDetailsContract.View,OrderDetailsModel> implements OrderDetailsContract.Presenter {
    /**
     * Kept for the presenter's lifetime: loadOrderDetail writes the share fields, and
     * getShareEvent adds the URL and credentials on each call.
     */
    OnShareEvent shareEvent=new OnShareEvent();
    @Inject
    public OrderDetailsPresenter() {
    }

    @Override
    public void loadOrderDetail(BigInteger loanDemandId) {
        model.fetchOrderHistory(loanDemandId)
                .compose(composeIoWithLifecycle())
                .map(CommonResponse::getData)
                .compose(composeMainThread())
                .subscribe(new ActivityErrorObserver(){
                    @Override
                    public void onNext(Object value) {
                        showOrderDetail((OrderHistoryDTO) value);
                    }

                    public void showOrderDetail(OrderHistoryDTO dto) {
                        // Nothing is written, not even the share fields, while no view is
                        // attached.
                        if (isViewAttached()){
                            shareEvent.setTitle(dto.getShareTitle());
                            shareEvent.setSubTitle(dto.getShareContent());
                            shareEvent.setShareImgUrl(dto.getShareImgUrl());
                            shareEvent.setShareUrl(dto.getShareUrl());
                            getView().setRemark(dto.getRemark());
                            // Only sex 1 gives the first suffix; null and every other value give
                            // the second.
                            getView().setName(dto.getRealname()+(null!=dto.getSex()&&1==dto.getSex()?"(男)":"(女)"));
                            // A null age shows as the text null followed by the unit, because of
                            // string concatenation.
                            getView().setAge(dto.getAges()+"周岁");
                            getView().setLoanMoney("贷款金额"+NumberFormatUtils.formatMoney(dto.getLoanAmount())+"万元");
                            getView().setAddress(dto.getCityNameStr());
                            getView().setLoanType(dto.getLoanTypeStr());
                            // Codes 1 to 5 map to indexes 0 to 4, so code 2 shows the second
                            // entry. Null, zero, negative codes and codes above the array length
                            // fall back to the unknown label.
                            if (null!=dto.getMarriageState()&&dto.getMarriageState()<=maritalStatuses.length&&dto.getMarriageState()>0){
                                getView().setMarryStatus(maritalStatuses[dto.getMarriageState()-1]);
                            }else {
                                getView().setMarryStatus("未知");
                            }
                            // Each asset counts as present only when its code is exactly 1; null
                            // counts as absent.
                            getView().setCarStatus(null!=dto.getCarProperty()&&dto.getCarProperty()==1);
                            getView().setHouseStatus(null!=dto.getHouseProperty()&&dto.getHouseProperty()==1);
                            getView().setAccumulationStatus(null!=dto.getAccumulationFund()&&dto.getAccumulationFund()==1);
                            getView().setInsuranceStatus(null!=dto.getInsurancePolicy()&&dto.getInsurancePolicy()==1);
                            getView().setCreditStatus(null!=dto.getCreditCard()&&dto.getCreditCard()==1);
                            getView().setParticleStatus(null!=dto.getParticleLoan()&&dto.getParticleLoan()==1);
                        }
                    }
                });
    }

    @Override
    public OnShareEvent getShareEvent() {
        // Set here and again in the model, so the returned event always carries the current API
        // URL.
        shareEvent.setBaseUrl(UrlConfig.getApiUrl());
        shareEvent = model.fillShareEvent(shareEvent);
        return shareEvent;
    }

    String[] maritalStatuses = new String[]{"未婚", "已婚", "离异", "再婚", "丧偶"};
}
