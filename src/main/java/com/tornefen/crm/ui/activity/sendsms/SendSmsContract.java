/*
 * Defines the view, presenter and model roles of the SMS order screen so each side depends only on
 * an interface. The activity calls the presenter setters and then submitOrder, the presenter calls
 * querySmsOrder on the model, and the reply flows back through the show methods of the view.
 */
package com.tornefen.crm.ui.activity.sendsms;

import com.tornefen.basic.crm.dto.SendSMSOrderDTO;
import com.tornefen.basic.crm.query.SendSmsOrderQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.crm.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface SendSmsContract {

    interface SendSmsContractView extends ActivityView {

        void showSmsCount(String count);

        void showSmsContent();

        void showSmsAmount(String amount);


    }

    interface SendSmsContractPresenter {

        void submitOrder();

        void setCount(Integer mCustomerCount);

        void setCustomerId(String mCustomerIds);

        void setSmsContent(String mSmsContent);

        String getMoney();

        String getOrderNumber();

    }

    interface SendSmsContractModel extends Model {
        Observable<CommonResponse<SendSMSOrderDTO>> querySmsOrder(SendSmsOrderQuery query);
    }

}
