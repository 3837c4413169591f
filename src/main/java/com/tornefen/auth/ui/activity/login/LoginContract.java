/*
 * Declares the three roles of the login screen's MVP split. Model covers network calls returning
 * Observables of CommonResponse plus local user and token storage. LoginView lists the callbacks
 * that drive the activity's dialogs, navigation, analytics, chat connection and countdown, and
 * Presenter lists the user actions the activity forwards. LoginActivity implements LoginView and
 * LoginModel implements Model.
 */
package com.tornefen.auth.ui.activity.login;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.basic.auth.event.UserTypeEvent;
import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.query.RegisterQuery;
import com.tornefen.core.component.CallBack;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {

    interface Model extends BaseModel {
        /**
         * LoginModel adds a "params" entry to this map, so the map passed in must be mutable.
         */
        Observable<CommonResponse<User>> login(Map<String, String> map);

        Observable<CommonResponse<String>> sendVerificationCode(Map<String, String> map);

        Observable<CommonResponse<String>> register(RegisterQuery qo);

        Observable<User> saveUser(User user);

        void saveToken(String token);

        void clearUserData();

        void deleteUser(User user);
    }

    interface LoginView extends ActivityMvpView {
        void showWarning(String userType, String warning);
        void showErrorWarning();
        void action2register() ;
        void action2login() ;
        void connectYoumeng(String userType) ;
        void connectRongyun(String token, CallBack<String> callBack);
        void action2reset();
        void registerSuccessful();

        void sendCodeSuccessful();

        void cloginSuccessful();

        void action2main();

        void start();

        void stop();

        void bloginSuccessful();
    }

    interface Presenter {
        void login(String mobile, String password);

        void setUserType(UserTypeEnum userType);

        void sendVerificationCode(String mobile);

        void loginWithUserEvent(UserTypeEvent userTypeEvent);

        /**
         * userType is a String here, while setUserType takes the enum.
         */
        void register(String mobile, String password, String confirmPassword , String code, String invitationCode , String userType);

        void initState();

        void release();
    }
}
