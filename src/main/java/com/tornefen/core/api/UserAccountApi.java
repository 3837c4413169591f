/*
 * Declares seven account endpoints: login, device registration, version check, verification code,
 * pay-password change, code verification and registration. Each one uses the same path, parameters
 * and result type as the matching method in MainApi. As there, every method returns a cold
 * Observable, and each subscription sends one request.
 */
package com.tornefen.core.api;

import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.dto.DeviceInfoDTO;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method mirrors the MainApi method with the same path. A change to an endpoint's fields or
 * response type has to be made in both interfaces to keep them in step.
 */
public interface UserAccountApi {

    /**
     * 功能描述:登录
     * */
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<CommonResponse<User>> login(@FieldMap Map<String, String> mParams);

    /**
     * 功能描述:启动应用
     *
     * @param deviceInfo
     * */
    @FormUrlEncoded
    @POST("user/registerDeviceInfo.do")
    Observable<CommonResponse<DeviceInfoDTO>> registerDeviceInfo(@Field("deviceInfo") String deviceInfo);


    /**
     * 功能描述:检测版本
     * */
    @POST("appInit/checkAppVersion.do")
    Observable<CommonResponse<AppVersionDTO>> checkAppVersion();

    /**
     * 功能描述:获取验证码
     * */
    @FormUrlEncoded
    @POST("user/v2/getVerificationCode.do")
    Observable<CommonResponse<String>> getVerificationCode(@FieldMap Map<String, String> params);

    /**
     * 功能描述:修改支付密码
     * */
    @FormUrlEncoded
    @POST("user/updatePayPassword.do")
    Observable<CommonResponse<String>> updatePayPassword(@FieldMap Map<String,String> params);

    /**
     * 功能描述:校验验证码
     * */
    @FormUrlEncoded
    @POST("user/verifyCode.do")
    Observable<CommonResponse<String>> verifyCode(@FieldMap Map<String, String> params);

    /**
     * 功能描述:用户注册
     *
     * @param params 注册参数
     * */
    @FormUrlEncoded
    @POST("user/register.do")
    Observable<CommonResponse<String>> register(@FieldMap Map<String, String> params);
}
