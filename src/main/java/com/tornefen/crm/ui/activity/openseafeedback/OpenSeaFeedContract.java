/*
 * Declares the three roles of the feedback screen. The View receives submitSuccess. The Presenter
 * collects the order number, call status, evaluation, storage and refund flags before
 * submitFeedback. The Model posts the assembled query and returns an observable response. The
 * activity, presenter and repository each implement one of these interfaces.
 */
package com.tornefen.crm.ui.activity.openseafeedback;

import com.tornefen.basic.crm.query.OpenSeaFeedQuery;
import com.tornefen.crm.base.mvp.ActivityView;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.math.BigInteger;

public interface OpenSeaFeedContract {

    interface View extends ActivityView {

        /**
         * Receives the message returned by a successful submission.
         */
        void submitSuccess(String msg);
    }

    interface Presenter {
        /**
         * 设置订单编号
         */
        void setOrderNumber(String orderNumber);

        /**
         * 提交信息反馈
         */
        void submitFeedback(String result);

        /**
         * 设置拨打电话的状态
         */
        void setCallStatus(int status);

        /**
         * 设置客户评价状态
         */
        void setCustomerEvaluate(int evaluate);

        /**
         * 设置是否保存客户信息
         */
        void setStorage(boolean status);

        /**
         * 设置是否请求退款
         */
        void setRefundStatus(BigInteger status);
    }

    interface Model extends com.tornefen.crm.base.mvp.Model {

        /**
         * 提交反馈
         */
        Observable<CommonResponse<String>> postFeedback(OpenSeaFeedQuery re);

    }

}
