/*
 * Declares the view, presenter and model roles of the payment password screen. The presenter takes
 * a mobile, a code and the two password entries, the model sends a PayPwdQuery and returns the
 * server response, and the view is told only of success.
 */
package com.tornefen.auth.ui.activity.paypwd;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.basic.auth.query.PayPwdQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

public interface PayPwdContract {

    interface PayPwdView  extends ActivityMvpView {

        /**
         * 设置支付密码成功
         */
        void setPayPwdSuccessful();
    }

    interface PayPwdPresenter {

        void submit(String mobile, String code, String pwd, String pwd2);
    }

    interface PayPwdModel extends BaseModel {

        /**
         * The response carries a String payload, which the presenter unwraps before its subscriber
         * sees it.
         */
        Observable<CommonResponse<String>> updatePayPwd(PayPwdQuery payPwdQuery);
    }
}
