/*
 * Validates the screen's input and runs the reset flow's requests. Sending a code checks the phone
 * number, then asks for a retrieve-password SMS. Resetting checks the phone, the password and the
 * code, verifies the code, and submits the new password only after that call emits. A failed check
 * shows one toast if the view is attached, and stops there.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import android.text.TextUtils;

import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.constant.SendSMSEnum;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ResetPwdPresenterImpl extends ActivityPresenter<ResetPwdContract.ResetPwdView,ResetPwdModelImpl> implements ResetPwdContract.ResetPwdPresenter {
    @Inject
    public ResetPwdPresenterImpl() {

    }

    @Override
    public void sendCode(String mobile) {
        if (!CUtils.isPhoneNum(mobile)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("mobile", mobile);
            params.put("verifyType", SendSMSEnum.SMS_RETRIEVE_PASSWORD.getDesc());
            // The response data is unwrapped before observeMainThread, so the observer receives
            // only the string payload.
            model.sendCodeRequest(params)
                    .compose(bindIoWithRetry())
                    .map(CommonResponse::getData)
                    .compose(observeMainThread())
                    .subscribe(new SendCodeObserver(this));

        }
    }

    @Override
    public void resetPassword(String mobile, String password,String code) {

        // Checks run in order and stop at the first failure; for example, a valid phone with a
        // 5-character password shows only the too-short toast.
        if (!CUtils.isPhoneNum(mobile)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
        } else if (TextUtils.isEmpty(password)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_pwd));
            }
        } else if (password.length() < 6 || password.length() > 20) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_short));
            }
        } else if (!RequestUtils.isComplexPassword( password)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_easy));
            }
        }else if(TextUtils.isEmpty(code)){
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_code));
            }
        }
        else {
            final Map<String, String> params = new HashMap<String, String>();
            params.put("mobile", mobile);
            // Only the encoded password goes into the map.
            params.put("password", EncryptHelper.encodePassword(password));
            // The same map goes to both requests. resetPasswordRequest adds its params entry only
            // when the flatMap runs, after the verify call emits.
            params.put("registerCode",code);

            // verify the SMS code first, then submit the new password
            model.verifyCodeRequest(params)
                    .compose(bindIoWithRetry())
                    .flatMap(new Function<CommonResponse<String>, ObservableSource<CommonResponse<String>>>() {
                        @Override
                        public ObservableSource<CommonResponse<String>> apply(CommonResponse<String> response) {
                            // The verify response is not read here; its emission alone triggers
                            // the reset call.
                            return model.resetPasswordRequest(params);
                        }
                    })
                    .map(CommonResponse::getData)
                    .compose(observeMainThread())
                    .subscribe(new ResetPasswordObserver(this));
        }
    }


}
