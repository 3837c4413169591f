/*
 * Drives a manager sign-up screen: it checks form input, asks the model for an SMS code and
 * submits the registration, reporting results to the view through SendCodeSubscriber and
 * RegisterSubscriber. One RegisterQuery lives as long as the presenter, and setCompanyId must fill
 * its company id before submitRegister, which refuses to send without it. submitPhoneCheck runs
 * the same phone, password and code checks but sends nothing, then tells the view to move on. Each
 * check stops at the first failure and shows one toast, and both network calls pass through
 * bindIoWithRetry and observeMainThread before their subscriber sees the unwrapped data.
 */
package com.tornefen.auth.ui.activity.managerregister;

import android.text.TextUtils;

import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.query.RegisterQuery;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.constant.SendSMSEnum;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ManagerRegisterPresenter extends
        ActivityPresenter<ManagerRegisterContract.ManagerView, ManagerRegisterModelImpl>
        implements ManagerRegisterContract.ManagerPresenter {

    /**
     * Kept across calls so that the company id stored earlier by setCompanyId is still there when
     * submitRegister fills in the remaining fields.
     */
    private final RegisterQuery registerQuery = new RegisterQuery();

    @Inject
    public ManagerRegisterPresenter() { }

    @Override
    public void onViewReady() {
        // Clears any saved login state as soon as the view is ready, before a new account is
        // created.
        model.clearLoginState();
    }

    @Override
    public void sendRegisterCode(String phone) {
        // An invalid number ends the call with a toast and no request. The toast is skipped if the
        // view is no longer attached.
        if (!CUtils.isPhoneNum(phone)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        // verifyType tells the server which SMS flow the code belongs to, here the registration
        // one.
        params.put("verifyType", SendSMSEnum.SMS_REGISTER.getDesc());
        // Runs the request on the IO side with retry, unwraps the response data and delivers it on
        // the main thread to SendCodeSubscriber.
        model.sendSmsCode(params)
                .compose(bindIoWithRetry())
                .map(CommonResponse::getData)
                .compose(observeMainThread())
                .subscribe(new SendCodeSubscriber(this));
    }

    @Override
    public void submitRegister(String phone, String pwd, String pwd2,
                               String code, String name, String id) {
        if (!CUtils.isPhoneNum(phone)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_pwd));
            return;
        }
        if (!pwd.equals(pwd2)) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_not_pwd2));
            return;
        }
        // Length is counted in chars, so 6 through 20 pass. "abc123" (6) passes, while "abc12" (5)
        // or any 21-char string fails with the same toast.
        if (pwd.length() < 6 || pwd.length() > 20) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_short));
            return;
        }
        // Runs only after the length check, so the strength rule only ever sees passwords of 6 to
        // 20 chars.
        if (!RequestUtils.isStrongPassword(pwd)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_easy));
            }
            return;
        }

        if (TextUtils.isEmpty(code)) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_code));
            return;
        }

        if(TextUtils.isEmpty(name)){
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_name));
            return;
        }

        // The company id stays null until setCompanyId is called, so this catches a form submitted
        // before a company was picked.
        if(registerQuery.getCompanyId() == null){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_company));
            }
            return;
        }

        // Fields are written onto the shared query only after every check passes. The password is
        // stored as EncryptHelper's output rather than the typed text, and the invitation code id
        // is passed through unchecked.
        registerQuery.setUserType(UserTypeEnum.TYPE_B.getDesc());
        registerQuery.setMobile(phone);
        registerQuery.setPassword(EncryptHelper.encryptPassword(pwd));
        registerQuery.setRegisterCode(code);
        registerQuery.setUserName(name);
        registerQuery.setInvitationCode(id);
        model.registerUser(registerQuery)
                .compose(bindIoWithRetry())
                .map(CommonResponse::getData)
                .compose(observeMainThread())
                .subscribe(new RegisterSubscriber(this));

    }

    @Override
    public void setCompanyId(int companyId) {
        registerQuery.setCompanyId(companyId);
    }
    /**
     * Repeats submitRegister's phone, password and code checks in the same order, but sends
     * nothing and needs no company id. On success the view switches to its next step.
     */
    @Override
    public void submitPhoneCheck(String phone, String pwd, String pwd2, String code) {
        if (!CUtils.isPhoneNum(phone)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_pwd));
            return;
        }
        if (!pwd.equals(pwd2)) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_not_pwd2));
            return;
        }

        if (pwd.length() < 6 || pwd.length() > 20) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_short));
            return;
        }

        if (!RequestUtils.isStrongPassword(pwd)) {
            if (isViewAttached()) {
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_easy));
            }
            return;
        }

        if (TextUtils.isEmpty(code)) {
            if (isViewAttached())
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_code));
            return;
        }
        // Reached only when every check above has passed.
        getView().switch2Next();
    }
}
