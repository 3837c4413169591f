package com.tornefen.auth.ui.activity.setting;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

/**
 * Defines the settings screen's MVP roles. The model covers the logout request, clearing local
 * login data, the version name and the current user. The view receives the logout result, the
 * password change jump, the version text and pay-password visibility. The presenter exposes the
 * three matching actions.
 */
public interface SettingContract {

    interface Model extends BaseModel{
        Observable<CommonResponse<String>> requestLogout();
        void clearLoginData();
        String getVersionName();
        Observable<User> getCurrentUser();
    }

    interface View2 extends ActivityMvpView {

        void loginOutSuccessful();

        void action2fixPwd();

        void setVersionName(String versionName);
        void setPayPwdVisibility(boolean isB);
    }

    interface Presenter {
        void logout();
        void loadVersionName();
        void loadUserInfo();
    }
}
