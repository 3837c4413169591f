/*
 * Drives the login and registration screen. Phone and password input is checked locally first, and
 * the first failing check shows a toast and stops. Valid input goes to the model as a request, and
 * each result goes to its own subscriber (LoginSubscriber, SendCodeSubscriber or
 * RegisterSubscriber) on the main thread. Registration data builds up across calls in one shared
 * RegisterQuery: setUserType and loginWithUserEvent fill in type and company details ahead of
 * time, release reads the stored type to pick a warning, and register adds mobile, password and
 * code before sending. Each view call in this class is guarded by isViewAttached, so results that
 * arrive after the view detaches are dropped.
 */
package com.tornefen.auth.ui.activity.login;

import android.text.TextUtils;

import com.tornefen.auth.R;
import com.tornefen.auth.base.mvp.ActivityPresenter;
import com.tornefen.basic.auth.event.UserTypeEvent;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.query.RegisterQuery;
import com.tornefen.core.db.entity.User;
import com.tornefen.core.util.EncryptHelper;
import com.tornefen.core.util.RequestUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.constant.SendSMSEnum;
import com.jiahuaandroid.basetools.utils.CUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends ActivityPresenter<LoginContract.LoginView, LoginModel> implements LoginContract.Presenter {

    /**
     * Collects registration fields across setUserType, loginWithUserEvent and register. It lives
     * as long as the presenter, so a value set earlier stays until a later call overwrites it.
     */
    private final RegisterQuery registerQuery;

    @Inject
    public LoginPresenter(){
        registerQuery = new RegisterQuery();
    }

    @Override
    public void initState() {
        model.clearUserData();
    }


    @SuppressWarnings("unchecked")
    @Override
    public void login(String phone, String pwd) {
        if(!CUtils.isPhoneNum(phone)){
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            if (isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_pwd));
            }
            return;
        }
        // Only the output of EncryptHelper.encryptPassword goes into the request map, never the
        // raw password text.
        Map<String, String> map=new HashMap<>();
        map.put("mobile", phone);
        map.put("password", EncryptHelper.encryptPassword(pwd));
        // The request is composed with bindIoWithRetry and unwrapped with getData. It is then cast
        // to User and persisted by saveUser before observeMainThread hands it to LoginSubscriber,
        // so the token and view callbacks always receive a user that saveUser has already handled.
        // The cast assumes the response data is a User.
        model.login(map)
                .compose(bindIoWithRetry())
                .map(CommonResponse::getData)
                .flatMap(user -> model.saveUser((User) user))
                .compose(observeMainThread())
                .subscribe(new LoginSubscriber(this));
    }

    /**
     * In the shown code, only LoginConnectCallback calls this. A user type equal to TYPE_C's
     * description takes the C success path; any other type, including a null one, takes the B
     * path.
     */
    final void onLoginSuccess(User user){
        if (isViewAttached()){
            if (UserTypeEnum.TYPE_C.getDesc().equals(user.getUserType())){
                getView().cloginSuccessful();
            }else {
                getView().bloginSuccessful();
            }
        }
    }

    @Override
    public void setUserType(UserTypeEnum typeEnum) {
        // Stores the enum's description string, which release later compares against the TYPE_B
        // and TYPE_C descriptions.
        registerQuery.setUserType(typeEnum.getDesc());
    }

    @Override
    public void loginWithUserEvent(UserTypeEvent event) {
        // Copies company id, invitation and user name from the event but leaves the user type
        // alone, so the type must come from setUserType or register.
        registerQuery.setCompanyId(event.getCompanyId());
        registerQuery.setInvitationCode(event.getInvitation());
        registerQuery.setUserName(event.getUserName());
    }

    @Override
    public void release() {
        // Picks the confirmation from the stored type. TYPE_B or TYPE_C builds a message naming
        // that type and asking whether to continue registering. Anything else, including no type
        // set yet, shows the error warning instead.
        if(UserTypeEnum.TYPE_B.getDesc().equals(registerQuery.getUserType())){
            String warning="你当前选择的是"+CUtils.stringFromRes(R.string.auth_type_b)+",是否继续注册";
            if (isViewAttached()){
                getView().showWarning(registerQuery.getUserType(),warning);
            }
        }else if(UserTypeEnum.TYPE_C.getDesc().equals(registerQuery.getUserType())){
            String warning="你当前选择的是"+CUtils.stringFromRes(R.string.auth_type_c)+",是否继续注册";
            if (isViewAttached()){
                getView().showWarning(registerQuery.getUserType(),warning);
            }
        }else {
            if (isViewAttached()){
                getView().showErrorWarning();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void sendVerificationCode(String phone) {
        if(!CUtils.isPhoneNum(phone)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
            return;
        }
        Map<String,String> map=new HashMap<>();
        map.put("mobile", phone);
        // Marks the SMS request as a registration code using SMS_REGISTER's description.
        map.put("verifyType", SendSMSEnum.SMS_REGISTER.getDesc());
        // SendCodeSubscriber starts the view's countdown when it subscribes and stops it on error,
        // so the timer follows the request's outcome.
        model.sendVerificationCode(map).compose(bindIoWithRetry())
                .map(CommonResponse::getData).compose(observeMainThread())
                .subscribe(new SendCodeSubscriber(this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void register(String mobile, String pwd, String pwd2, String code, String invitation,
                         String userType) {
        // The checks run in order and stop at the first failure: phone format, empty password,
        // mismatch with pwd2, length from 6 to 20 inclusive, complexity, then empty code. For
        // example, a 5-character password that matches pwd2 gets the short-password toast and
        // never reaches the complexity check.
        if(!CUtils.isPhoneNum(mobile)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_error_phone_number));
            }
            return;
        }
        if(TextUtils.isEmpty(pwd)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_pwd));
            }
            return;
        }
        if (!pwd.equals(pwd2)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_not_pwd2));
            }
            return;
        }
        if (pwd.length()<6 ||pwd.length()>20){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_short));
            }
            return;
        }
        if(!RequestUtils.isComplexPassword(pwd)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_pwd_easy));
            }
            return;
        }
        if(TextUtils.isEmpty(code)){
            if(isViewAttached()){
                getView().toast(CUtils.stringFromRes(R.string.auth_empty_code));
            }
            return;
        }
        // The userType and invitation passed here overwrite any values set earlier by setUserType
        // or loginWithUserEvent. The company id and user name from the event stay in the query.
        registerQuery.setUserType(userType);
        registerQuery.setMobile(mobile);
        registerQuery.setPassword(EncryptHelper.encryptPassword(pwd));
        registerQuery.setRegisterCode(code);
        registerQuery.setInvitationCode(invitation);
        model.register(registerQuery).compose(bindIoWithRetry())
                .map(CommonResponse::getData).compose(observeMainThread())
                .subscribe(new RegisterSubscriber(this));
    }
}
