/*
 * Groups the three roles of the password-reset screen. The model returns network observables built
 * from string parameter maps, the view receives a countdown-start callback and success callbacks,
 * and the presenter takes raw form text from the view.
 */
package com.tornefen.app.ui.activity.resetpwd;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ResetPwdContract {
    interface ResetPwdModel extends Model{
        Observable<CommonResponse<String>> sendCodeRequest(Map<String,String> params);
        Observable<CommonResponse<String>> resetPwdRequest(Map<String,String> params);
        /**
         * The presenter chains this before resetPwdRequest and sends the same map to both.
         */
        Observable<CommonResponse<String>> verifyCodeRequest(Map<String,String> params);
    }
    interface ResetPwdView extends ActivityMvpView{
        void start();
        void sendCodeSuccessful();
        void resetPwdSuccessful();
    }
    interface ResetPwdPresenter{
        void sendCode(String phone);
        void resetPwd(String phone,String newPassword,String smsCode);
    }
}
