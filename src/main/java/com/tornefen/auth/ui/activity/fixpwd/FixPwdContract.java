/*
 * Declares the change-password screen's roles: a model that posts a map of form fields, a
 * presenter given the passwords, and a view told only about success.
 */
package com.tornefen.auth.ui.activity.fixpwd;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface FixPwdContract {

    interface Model extends BaseModel{

        Observable<CommonResponse<String>> resetPassword(Map<String, String> postParams);

    }

    interface Presenter{

        /**
         * The activity passes the old password first, then the new password and its confirmation.
         */
        void resetPwd(String rePwd,String inputPwd1,String inputPwd2);

    }

    interface View2 extends ActivityMvpView{

        void fixPwdSuccessful();

    }

}
