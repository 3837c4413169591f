/*
 * Validates the reset form and runs the two network flows through the injected model. sendCode
 * rejects a malformed phone with a toast. Otherwise it requests an SMS code tagged with the
 * retrieve-password type and tells the view to start its countdown when the request starts.
 * resetPwd checks the phone, a non-empty password, its length, its strength and a non-empty code,
 * in that order, and stops at the first failure with one toast. It then verifies the code, and
 * only after that emits does it send the reset request. Requests run on an IO scheduler tied to
 * the lifecycle, and results arrive on the main thread.
 */
package com.tornefen.app.ui.activity.resetpwd;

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

public class ResetPwdPresenterImpl extends ActivityPresenter<ResetPwdContract.ResetPwdView,ResetPwdModelImpl> implements ResetPwdContract.ResetPwdPresenter {
    @Inject
    public ResetPwdPresenterImpl(){

    }

    @Override
    public void sendCode(String phone) {
        if (!CUtils.isPhoneNum(phone)){
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.error_phone_number));
            }
        }else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("verifyType", SendSMSEnum.SMS_RETRIEVE_PASSWORD.getDesc());
            // The IO compose comes first so the request runs off the main thread. getData unwraps
            // the response before the stream switches back for the observer.
            model.sendCodeRequest(params).compose(this.<CommonResponse<String>>applyIoSchedulerWithLifecycle())
                    .map(CommonResponse::getData)
                    .compose(applyMainSchedulers())
                    .subscribe(new ActivityRequestObserver<String>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            if (isViewAttached()){
                                // Runs as the subscription begins, before any server reply, so the
                                // countdown starts whether or not sending later succeeds.
                                getView().start();
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            getView().sendCodeSuccessful();
                        }
                    });
        }

    }

    @Override
    public void resetPwd(String phone,String newPassword,String smsCode) {
        if (!CUtils.isPhoneNum(phone)){
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.error_phone_number));
            }
            return;
        }
        if (TextUtils.isEmpty(newPassword)){
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.empty_pwd));
            }
            return;
        }
        // Lengths from 6 to 20 inclusive pass. A 5-character password stops here, while a
        // 20-character one moves on to the strength check.
        if (newPassword.length() < 6 || newPassword.length() > 20) {
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.pwd_short));
            }
            return;
        }
        if (!RequestUtils.isValidPassword(newPassword)){
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.pwd_easy));
            }
            return;
        }
        if (TextUtils.isEmpty(smsCode)){
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.empty_code));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // Only the password is encrypted before it joins the map. The phone and code are sent as
        // typed.
        params.put("password", EncryptHelper.encrypt(newPassword));
        params.put("registerCode",smsCode);

        // Both requests share this one map, so the reset request carries the same phone, encrypted
        // password and code that were just verified.
        model.verifyCodeRequest(params)
                .compose(this.<CommonResponse<String>>applyIoSchedulerWithLifecycle())
                .flatMap(response -> model.resetPwdRequest(params))
                .map(CommonResponse::getData)
                .compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Success is reported on completion rather than in onNext, so it fires
                        // once, after the reset stream ends without error.
                        getView().resetPwdSuccessful();
                    }

                    @Override
                    public void onNext(String s) {
                    }
                });
    }
}
