/*
 * Groups the three roles of the pay-password screen: the view callbacks the presenter uses, the
 * presenter actions the screen triggers, and the model calls that return observables. Model
 * request methods take a string map of form fields and emit server replies wrapped in
 * CommonResponse, while getCurrentUser emits the locally stored user.
 */
package com.tornefen.app.ui.activity.paypwd;

import com.tornefen.app.base.mvp.ActivityMvpView;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 类描述：设置支付密码协定接口
 */
public interface PayPwdContract {

    interface View extends ActivityMvpView {

        /**
         * 获取验证码成功
         */
        void sendCodeSuccessful();

        /**
         * 设置支付密码成功
         */
        void setPayPwdSuccessful();

        /**
         * 开启倒计时
         */
        void start();

        /**
         * 设置手机号码
         * @param mobile 手机号码
         */
        void setMobile(String mobile);
    }

    interface Presenter{


        /**
         * 发送验证码
         * @param mobile 手机号码
         */
        void sendCode(String mobile);


        /**
         * 加载当前用户手机号码
         */
        void loadMobile();

        /**
         * 设置支付密码
         * @param mobile 手机号码
         * @param pwd 支付密码
         * @param code 验证码
         */
        void setPayPwd(String mobile,String pwd,String code);


    }

    interface Model extends com.tornefen.app.base.mvp.Model{
        /**
         * The map is passed by reference, so PayPwdModel's additions to it are visible to the
         * caller.
         */
        Observable<CommonResponse<String>> requestSmsCode(Map<String,String> params);

        Observable<CommonResponse<String>> setPayPassword(Map<String,String> params);

        Observable<CommonResponse<String>> verifyCode(Map<String,String> params);

        Observable<User> getCurrentUser();
    }

}
