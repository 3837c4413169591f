/*
 * Validates the change-password form and sends the request. submit checks the inputs in a fixed
 * order, stops at the first failure, and shows a toast if the view is still attached. Only when
 * every check passes are both passwords encrypted and sent through the model. The result is
 * delivered back on the main thread.
 */
package com.tornefen.app.ui.activity.fixpwd;

import android.text.TextUtils;

import com.tornefen.app.R;
import com.tornefen.app.base.mvp.ActivityPresenter;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FixPwdPresenterImpl extends ActivityPresenter<FixPwdContract.FixPwdView,FixPwdModelImpl> implements FixPwdContract.FixPwdPresenter {
    @Inject
    public FixPwdPresenterImpl(){

    }
    @Override
    public void submit(String oldPwd, String pwd, String pwd2) {
        // First check: an empty old password stops here, before any new-password rule is applied.
        if (TextUtils.isEmpty(oldPwd)) {
            if (isViewAttached()) {
                getView().toast(R.string.empty_pwd);
            }
            return;
        }
        // The length bound is inclusive: a 5-character password is rejected, while 6 and 20
        // characters pass to the next check; 21 is rejected.
        if (pwd.length() < 6 || pwd.length() > 20) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.pwd_short));
            }
            return;
        }
        // The match check comes after the length check, so a short password reports the length
        // message even if the two entries differ.
        if (!pwd.equals(pwd2)) {
            if (isViewAttached()) {
                getView().toast(R.string.pwd_not_pwd2);
            }
            return;
        }
        // The strength rule is applied last, to an entry already known to be 6 to 20 characters
        // and confirmed.
        if (!RequestUtils.isStrongPassword(pwd)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.pwd_easy));
            }
            return;
        }

        // Only the old and new passwords go into the request, each passed through
        // EncryptHelper.encryptPassword; the confirmation is used only for the local match check.
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", EncryptHelper.encryptPassword(oldPwd));
        params.put("password", EncryptHelper.encryptPassword(pwd));
        // The request runs on the IO scheduler, unwraps the response data, and then switches to
        // the main thread for the view. Only onNext is overridden; all other events go to
        // ActivityRequestObserver.
        model.resetPwd(params).compose(applyIoSchedulerWithLifecycle())
                .map(CommonResponse::getData).compose(applyMainSchedulers())
                .subscribe(new ActivityRequestObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        if (isViewAttached()) {
                            //重置密码成功
                            getView().fixPwdSuccessful();
                        }
                    }
                });
    }
}
