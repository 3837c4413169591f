/*
 * Declares Retrofit endpoints for red packets, the wallet, Alipay payment, platform service orders
 * and payment from the account balance, plus upload-token, identity, channel and location calls.
 * Each method returns a cold Observable that issues one request per subscription. getQiniuToken
 * repeats MainApi's path and result type. The field names inside the maps are defined by the
 * server.
 */
package com.tornefen.core.api;

import com.tornefen.basic.dto.AliInfoDTO;
import com.tornefen.basic.dto.CustomerPayDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.UserWealthDTO;
import com.tornefen.basic.im.dto.RedInformationDTO;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentApi {

    /**
     * description:领取红包申请
     */
    @FormUrlEncoded
    @POST("redReceive/redPay/receive.do")
    Observable<CommonResponse> receiveRedPacket(@Field("orderNumber") String redNumber);

    /**
     * description:获取红包详细信息
     */
    @FormUrlEncoded
    @POST("redInformation/getRedInforMation.do")
    Observable<CommonResponse<RedInformationDTO>> getRedInformation(@Field("redNumber") String redNumber);

    /**
     * 获取钱包详情
     */
    @GET("userWealth/queryUserWealth.do")
    Observable<CommonResponse<UserWealthDTO>> getUserWealth();


    /**
     * description: 支付宝支付请求
     */
    @FormUrlEncoded
    @POST("payment/appPayment/appAlipay.do")
    Observable<CommonResponse<AliInfoDTO>> payByAlipay(@Field("orderNumber")String orderNumber);

    /**
     * description: 请求七牛Token
     */
    @POST("appInit/getQnToken.do")
    Observable<CommonResponse<QiNiuDTO>> getQiniuToken();

    /**
     * A POST with no parameters and no body. The outcome arrives as a String payload in
     * CommonResponse.
     */
    @POST("user/exchangeIdentity.do")
    Observable<CommonResponse<String>> exchangeIdentity();


    /**
     * 用户渠道监测注册
     */
    @FormUrlEncoded
    @POST("userAppInfo/create")
    Observable<CommonResponse<String>> createUserAppInfo(@FieldMap Map<String, String> params);


    /**
     * description: 添加平台服务业务订单
     */
    @FormUrlEncoded
    @POST("businessOrder/platform/service/add.do")
    Observable<CommonResponse<PayOrderInfoDTO>> addBusinessOrder(@FieldMap Map<String, String> params);

    /**
     * 客户支付（从账户金额中）
     */
    @FormUrlEncoded
    @POST("businessOrder/platform/service/account/pay.do")
    Observable<CommonResponse<CustomerPayDTO>> payServiceAccount(@FieldMap Map<String, String> params);

    /**
     * The raw CommonResponse gives this call no typed payload, so callers get the wrapper alone.
     * Because the call sends no body, it is not form-encoded.
     */
    @POST("userLocation/clearUserLocation.do")
    Observable<CommonResponse> clearUserLocation();

}
