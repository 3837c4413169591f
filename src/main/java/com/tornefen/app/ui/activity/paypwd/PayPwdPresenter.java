/*
 * Validates the form input and drives the network calls for the pay-password screen, reporting
 * results to the view. A failed check shows a toast if a view is attached, then returns before any
 * request is made. Requests run on an IO scheduler tied to the lifecycle, unwrap the response
 * data, and switch to the main scheduler before the subscribers call the view.
 */
package com.tornefen.app.ui.activity.paypwd;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.constant.SendSMSEnum;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PayPwdPresenter extends ActivityPresenter<PayPwdContract.View, PayPwdModel> implements PayPwdContract.Presenter {

    @Inject
    public PayPwdPresenter() {
    }

    @Override
    public void sendCode(String mobile) {
        if(!CUtils.isPhoneNum(mobile)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.error_phone_number));
            }
            return;
        }

        Map<String,String> params = new HashMap<>();
        params.put("mobile",mobile);
        // verifyType tells the server which kind of code this SMS carries.
        params.put("verifyType", SendSMSEnum.SMS_PAY_PASSWORD.getDesc());

        model.requestSmsCode(params)
                .compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new SendCodeSubscriber(this));
    }

    @Override
    public void loadMobile() {
        // The stored user's mobile goes straight into the phone field; errors go to
        // ERROR_CONSUMER.
        model.getCurrentUser()
                .compose(applyIoSchedulerWithLifecycle())
                .compose(applyMainSchedulers())
                .subscribe(user -> getView().setMobile(user.getMobile()),ERROR_CONSUMER);
    }

    @Override
    public void setPayPwd(String mobile, String pwd, String code) {
        if(!CUtils.isPhoneNum(mobile)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.error_phone_number));
            }
            return;
        }

        if(TextUtils.isEmpty(pwd)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.empty_pwd));
            }
            return;
        }

        // Length must be 8 to 20 characters inclusive: 7 or 21 characters are rejected, while 8
        // and 20 pass on to the strength check.
        if(pwd.length() < 8 || pwd.length() > 20){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.pay_pwd_short));
            }
            return;
        }

        if(!RequestUtils.isPasswordStrong(pwd)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.pwd_easy));
            }
            return;
        }

        if(TextUtils.isEmpty(code)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.empty_code));
            }
            return;
        }


        Map<String,String> params = new HashMap<>();
        params.put("mobile", mobile);
        // Only the encrypted form of the password is put in the map.
        params.put("payPassword",EncryptHelper.encryptPassword(pwd));
        params.put("registerCode", code);
        // The code check runs first, and the password request starts only after verifyCode emits.
        // Both use the same map, so setPayPassword's "params" entry is added to the map verifyCode
        // already sent.
        model.verifyCode(params)
                .compose(applyIoSchedulerWithLifecycle())
                .flatMap(stringCommonResponse -> model.setPayPassword(params))
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new SetPayPwdSubscriber(this));
    }
}
