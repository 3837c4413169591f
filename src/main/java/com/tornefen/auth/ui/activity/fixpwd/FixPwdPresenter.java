/*
 * Validates the change-password input. When the input passes, it sends the encoded old and new
 * passwords through the model and forwards the reply, after mapping it to its data string, to a
 * FixPwdSubscriber.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import android.text.TextUtils;

import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FixPwdPresenter extends ActivityPresenter<FixPwdContract.View2, FixPwdModel> implements FixPwdContract.Presenter {

    @Inject
    public FixPwdPresenter() {

    }

    /**
     * The checks run in order and only the first failure is reported: empty old password, new
     * password outside 6 to 20 characters, a confirmation that does not match, then the complexity
     * rule. For example, a new password of "abc12" stops at the length check, since 5 is below 6.
     * Each toast is skipped when no view is attached.
     */
    @Override
    public void resetPwd(String rePwd, String inputPwd1, String inputPwd2) {
        if (TextUtils.isEmpty(rePwd)) {
            if (isViewAttached()) {
                getView().toast(R.string.auth_empty_pwd);
            }
        } else if (inputPwd1.length() < 6 || inputPwd1.length() > 20) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_short));
            }
        } else if (!inputPwd1.equals(inputPwd2)) {
            if (isViewAttached()) {
                getView().toast(R.string.auth_pwd_not_pwd2);
            }
        } else if (!RequestUtils.isComplexPassword(inputPwd1)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_easy));
            }
        } else {
            Map<String, String> postParams = new HashMap<>();
            postParams.put("oldPassword", EncryptHelper.encode(rePwd));
            postParams.put("password", EncryptHelper.encode(inputPwd1));
            model.resetPassword(postParams)
                    .compose(bindIoWithRetry())
                    .map(CommonResponse::getData)
                    .compose(observeMainThread())
                    .subscribe(new FixPwdSubscriber(this));
        }
    }
}
