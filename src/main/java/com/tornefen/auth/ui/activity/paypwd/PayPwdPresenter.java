/*
 * Checks the payment password form and, if it passes, sends the update through PayPwdModel, with
 * SetPayPwdSubscriber reporting success. The checks run in order: empty, mismatch, length, then
 * strength. The first failure shows one toast and ends the call, and mobile and code are passed
 * through unchecked.
 */
package com.tornefen.auth.ui.activity.paypwd;

import android.text.TextUtils;

import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.auth.query.PayPwdQuery;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import javax.inject.Inject;

public class PayPwdPresenter extends ActivityPresenter<PayPwdContract.PayPwdView, PayPwdModel>
implements PayPwdContract.PayPwdPresenter {

    @Inject
    public PayPwdPresenter() {
    }

    @Override
    public void submit(String mobile, String code, String pwd, String pwd2) {
        if (TextUtils.isEmpty(pwd)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_pwd));
            }
            return;
        }
        if (!pwd.equals(pwd2)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_not_pwd2));
            }
            return;
        }

        // Payment passwords need 8 to 20 chars, two more than the minimum on the registration
        // form. "abcd1234" (8) passes this step, while "abc1234" (7) gets the toast.
        if (pwd.length() < 8 || pwd.length() > 20) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_short));
            }
            return;
        }

        // Uses the payment-password strength rule, which is separate from the isStrongPassword
        // check used at registration.
        if (!RequestUtils.isStrongPayPassword(pwd)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_easy));
            }
            return;
        }

        // A new query is built for each submit, and the password is stored as EncryptHelper's
        // output.
        PayPwdQuery payPwdQuery = new PayPwdQuery();
        payPwdQuery.setMobile(mobile);
        payPwdQuery.setRegisterCode(code);
        payPwdQuery.setPayPassword(EncryptHelper.encryptPassword(pwd));
        // Same pipeline as the registration requests: retry on the IO side, unwrap the data, then
        // switch to the main thread.
        model.updatePayPwd(payPwdQuery)
                .compose(bindIoWithRetry())
                .map(CommonResponse::getData)
                .compose(observeMainThread())
                .subscribe(new SetPayPwdSubscriber(this));
    }
}
