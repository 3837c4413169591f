/*
 * Holds the SMS order query, fills it from the activity's setters, posts it through the model and
 * keeps the returned money and order number for the payment step. The reply is handled on the main
 * thread and pushed to the view only while it is attached, but the two stored fields are set
 * either way.
 */
package com.tornefen.crm.ui.activity.sendsms;

import com.tornefen.basic.crm.dto.SendSMSOrderDTO;
import com.tornefen.basic.crm.query.SendSmsOrderQuery;
import com.tornefen.crm.base.mvp.ActivityPresenter;
import com.tornefen.http.CommonResponse;

import javax.inject.Inject;

public class SendSmsPresenter extends ActivityPresenter<SendSmsContract.SendSmsContractView, SendSmsModel> implements SendSmsContract.SendSmsContractPresenter {
    /**
     * One query object lives as long as the presenter, so values set earlier stay in it for later
     * submits.
     */
    private SendSmsOrderQuery query = new SendSmsOrderQuery();

    /**
     * Both stay null until a successful reply; the activity reads them when it starts payment.
     */
    String orderNumber;
    String money;

    @Inject
    public SendSmsPresenter() {

    }

    @Override
    public void submitOrder() {
        // Product key and type are fixed here and overwrite any earlier values on every submit.
        query.setProductKey("MASS_SMS_ORDER");
        query.setProductType(2);
        model.querySmsOrder(query)
                .compose(composeIoWithActivityLifecycle())
                .map(CommonResponse::getData)
                .compose(observeOnMainThread())
                .subscribe(new ActivityRequestObserver<SendSMSOrderDTO>() {
                    @Override
                    public void onNext(SendSMSOrderDTO sendSMSOrderDTO) {
                        // Stored before the view check so the payment step can still read them if
                        // the view was detached when the reply came.
                        money = sendSMSOrderDTO.getMoney();
                        orderNumber = sendSMSOrderDTO.getOrderNumber();
                        if(isViewAttached()){
                            getView().showSmsCount(sendSMSOrderDTO.getCount());
                            getView().showSmsAmount(sendSMSOrderDTO.getMoney());
                            getView().showSmsContent();
                        }
                    }
                });


    }

    @Override
    public void setCount(Integer count) {
        query.setCount(count);
    }

    @Override
    public void setCustomerId(String customerId) {
        query.setCustomerId(customerId);
    }

    @Override
    public void setSmsContent(String smsContent) {
        query.setSmsContent(smsContent);
    }

    @Override
    public String getMoney() {
        return money;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }
}
