/*
 * Groups the model, view and presenter roles for changing a password. The presenter takes three
 * raw strings, the model sends a parameter map and returns an observable response, and the view is
 * told only about success.
 */
package com.tornefen.app.ui.activity.fixpwd;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.app.base.mvp.Model;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface FixPwdContract {

    interface FixPwdModel extends Model {

        /**
         * 修改密码
         */
        Observable<CommonResponse<String>> resetPwd(Map<String, String> map);

    }
    interface FixPwdView extends ActivityMvpView{
        /**
         * 修改密码成功
         */
        void fixPwdSuccessful();
    }
    interface FixPwdPresenter{
        /**
         * pwd and pwd2 are the new password and its confirmation; they must match before any
         * request is made.
         */
        void submit(String oldPwd, String pwd, String pwd2);
    }
}
