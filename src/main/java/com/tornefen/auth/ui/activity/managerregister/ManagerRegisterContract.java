/*
 * Declares the three roles of the manager registration screen. The model sends SMS codes and
 * registrations and clears stored login state. The presenter takes raw field text from the
 * activity in two steps, submitPhoneCheck and then submitRegister. The view reacts with callbacks
 * for code sent, countdown start and stop, the panel switch and registration success.
 */
package com.tornefen.auth.ui.activity.managerregister;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.basic.query.RegisterQuery;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface  ManagerRegisterContract {
    interface ManagerModel extends BaseModel{
        Observable<CommonResponse<String>> sendSmsCode(Map<String, String> map);

        Observable<CommonResponse<String>> registerUser(RegisterQuery query);

        void checkCode(String mobile);

        void clearLoginState();
    }

    interface ManagerPresenter{
        void onViewReady();

        void setCompanyId(int companyId);

        void sendRegisterCode(String mobile);

        void submitPhoneCheck(String mobile,String pwd,String pwd2,String code);

        void submitRegister(String mobile,String pwd,String pwd2,String code,String userName,String invitationCode);
    }

    interface ManagerView extends ActivityMvpView{

        void sendCodeSuccessful();

        void start();

        void stop();

        void registerSuccessful();

        void switch2Next();
    }
}
