/*
 * Defines the reset screen's three roles: the view the presenter reports to, the model whose
 * requests each return an observable of a server response carrying a string, and the presenter's
 * two user actions.
 */
package com.tornefen.auth.ui.activity.resetpwd;

import com.tornefen.auth.base.mvp.ActivityMvpView;
import com.tornefen.auth.base.mvp.BaseModel;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ResetPwdContract {

    interface ResetPwdView extends ActivityMvpView {
        /**
         * Called when a send-code request starts, to begin the countdown.
         */
        void start();
        void sendCodeSuccessful();
        void resetPwdSuccessful();
    }

    interface ResetPwdModel extends BaseModel {
        Observable<CommonResponse<String>> sendCodeRequest(Map<String, String> map);

        Observable<CommonResponse<String>> resetPasswordRequest(Map<String, String> map);

        Observable<CommonResponse<String>> verifyCodeRequest(Map<String, String> map);
    }

    interface ResetPwdPresenter {
        void sendCode(String mobile);

        void resetPassword(String mobile, String password,String code);
    }
}
