/*
 * Declares the Retrofit endpoints for account, device, order, loan, product, company, help,
 * notice, ranking and credit-message calls. Retrofit generates the implementation, so the
 * interface holds no state and needs no call order of its own. Each method returns a cold
 * Observable. Nothing is sent until something subscribes, and every subscription sends a fresh
 * request. That request emits the parsed body wrapped in CommonResponse and then completes, or it
 * signals an error. Form-encoded POSTs send the caller's map as body fields, and GETs with a query
 * map put it in the URL. Several of these paths are also declared in UserAccountApi, MapApi and
 * PaymentApi.
 */
package com.tornefen.core.api;

import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.basic.dto.AppVersionDTO;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.ClientPersonalInfoDTO;
import com.tornefen.basic.dto.CompanyDTO;
import com.tornefen.basic.dto.CreditCardsDTO;
import com.tornefen.basic.dto.DeviceInfoDTO;
import com.tornefen.basic.dto.DiyDTO;
import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.basic.dto.FieldRowsDTO;
import com.tornefen.basic.dto.HelpDTO;
import com.tornefen.basic.dto.HomeShowDTO;
import com.tornefen.basic.dto.HotHelpDTO;
import com.tornefen.basic.dto.LoanBackDTO;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.basic.dto.NotifyDTO;
import com.tornefen.basic.dto.OrderDTO;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.dto.OrderViewDTO;
import com.tornefen.basic.dto.ProductDTO;
import com.tornefen.basic.dto.PromoteShareDTO;
import com.tornefen.basic.dto.QiNiuDTO;
import com.tornefen.basic.dto.RankBoardListDTO;
import com.tornefen.basic.dto.ScreenListDTO;
import com.tornefen.basic.dto.TrustDTO;
import com.tornefen.basic.dto.TrustRuleDTO;
import com.tornefen.basic.dto.TrustStepDTO;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * No path has a leading slash, so Retrofit appends each one to the base URL's path instead of its
 * host root. Retrofit also refuses a base URL that does not end with '/', so building this service
 * would fail without it. An Observable return type needs an RxJava 2 call adapter registered on
 * the Retrofit instance, or calling the method throws before any request is made.
 */
public interface MainApi {

    @POST("user/logout.do")
    Observable<CommonResponse<String>> logout();

    /**
     * 功能描述:启动应用
     *
     * @param deviceInfo
     * */
    @FormUrlEncoded
    @POST("user/registerDeviceInfo.do")
    Observable<CommonResponse<DeviceInfoDTO>> registerDeviceInfo(@Field("deviceInfo") String deviceInfo);

    /**
     * 功能描述:登录
    **/
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<CommonResponse<User>> login(@FieldMap Map<String, String> params);

    /**
     * 功能描述:获取所有贷款类型
    **/
    @POST("loanType/getAllLoanType.do")
    Observable<CommonResponse<FieldRowsDTO>> getAllLoanTypes();

    /**
     * 功能描述:告知后台信息已读
     *
     * @param creditMessageId 信用消息Id
    **/
    @FormUrlEncoded
    @POST("creditMessage/setIsReady.do")
    Observable<CommonResponse> setCreditMessageReady(@Field("creditMessageId") String creditMessageId);

    /***
     * 功能描述:是否有未读信息
    ***/
    @POST("creditMessage/getNoreadyMessageStatus.do")
    Observable<CommonResponse<NotifyDTO>> getNotReadyMessageStatus();

    /**
     * 功能描述:获取验证码
    **/
    @FormUrlEncoded
    @POST("user/v2/getVerificationCode.do")
    Observable<CommonResponse<String>> getVerificationCode(@FieldMap Map<String, String> params);

    /**
     * 功能描述:获取七牛图片上传token
    **/
    @POST("appInit/getQnToken.do")
    Observable<CommonResponse<QiNiuDTO>> getQiniuToken();

    /**
     * 功能描述:校验验证码
    **/
    @FormUrlEncoded
    @POST("user/verifyCode.do")
    Observable<CommonResponse<String>> verifyCode(@FieldMap Map<String, String> params);

    /**
     * 功能描述:获取用户信息
    **/
    @POST("user/getUserInfo.do")
    Observable<CommonResponse<User>> getUserInfo();

    /**
     * 功能描述:重置密码
    **/
    @FormUrlEncoded
    @POST("user/resetPassword.do")
    Observable<CommonResponse<String>> resetPassword(@FieldMap Map<String, String> params);

    /**
     * 功能描述:检测版本
    **/
    @POST("appInit/checkAppVersion.do")
    Observable<CommonResponse<AppVersionDTO>> checkAppVersion();

    /**
     * 功能描述:修改密码
     *
     * @param params 修改密码时的参数
    **/
    @FormUrlEncoded
    @POST("user/updatePassword.do")
    Observable<CommonResponse<String>> updatePassword(@FieldMap Map<String,String> params);

    /**
     * 功能描述:首页广告
    **/
    @POST("platformActivity/homeShowActicity.do")
    Observable<CommonResponse<HomeShowDTO>> getHomeShow();

    /**
     * 功能描述:用户注册
     *
     * @param params 注册参数
    **/
    @FormUrlEncoded
    @POST("user/register.do")
    Observable<CommonResponse<String>> register(@FieldMap Map<String, String> params);

    /**
     * 功能描述:现金贷分享信息
    **/
    @POST("cachLoans/currencyShare.do")
    Observable<CommonResponse<PromoteShareDTO>> getCashLoanShare();

    /**
     * 功能描述:添加订单
    **/
    @FormUrlEncoded
    @POST("order/addOrder.do")
    Observable<CommonResponse<String>> addOrder(@FieldMap Map<String, String> params);

    /**
     * 功能描述:信用卡分享信息
    **/
    @POST("credit/currencyshare.do")
    Observable<CommonResponse<PromoteShareDTO>> getCreditShare();

    /**
     * 功能描述:获取公司列表
     *
     * @param params 公司需要的参数
    **/
    @FormUrlEncoded
    @POST("company/getCompanyList.do")
    Observable<CommonResponse<Rows<CompanyDTO>>> getCompanyList(@FieldMap Map<String, String> params);

    /**
     * 功能描述:记录分享信息
    **/
    @POST("userShareRecord/addUserShareRecord.do")
    Observable<CommonResponse<String>> addShareRecord();

    /**
     * 功能描述:添加公司信息
     *
     * @param params 公司信息
    **/
    @FormUrlEncoded
    @POST("company/addCompany.do")
    Observable<CommonResponse<CompanyDTO>> addCompany(@FieldMap Map<String,String> params);

    /**
     * 功能描述:信用页获取筛选列表
    **/
    @GET("credit/screenlist.do")
    Observable<CommonResponse<ScreenListDTO>> getScreenList();

    /**
     * 功能描述:订单绑定信息列表
    **/
    @FormUrlEncoded
    @POST("order/getReceivedOrderMsg.do")
    Observable<CommonResponse<Rows<OrderViewDTO>>> getReceivedOrderMessages(@FieldMap Map<String,String> params);

    /**
     * 功能描述:个人信息主页
    **/
    @POST("user/personalPage.do")
    Observable<CommonResponse<ClientPersonalInfoDTO>> getPersonalPage();

    /**
     * 功能描述:用户待收款订单信息列表
    **/
    @FormUrlEncoded
    @POST("order/getReceivedOrder.do")
    Observable<CommonResponse<Rows<OrderViewDTO>>> getReceivedOrders(@FieldMap Map<String,String> params);

    /**
     * 功能描述:未读消息数量
    **/
    @POST("massage/unreadCount.do")
    Observable<CommonResponse<Integer>> getUnreadCount();

    /**
     * 功能描述:用户发出的订单信息列表
    **/
    @FormUrlEncoded
    @POST("order/getSendOrder.do")
    Observable<CommonResponse<Rows<OrderViewDTO>>> getSendOrders(@FieldMap Map<String,String> params);

    /**
     * 功能描述:荣誉榜
    **/
    @GET("user/rank.do")
    Observable<CommonResponse<RankBoardListDTO>> getRankBoard();

    /**
     * 功能描述:用户反馈
    **/
    @FormUrlEncoded
    @POST("userFeedback/add")
    Observable<CommonResponse<String>> addFeedback(@FieldMap Map<String, String> params);

    /**
     * 功能描述:我的足迹
    **/
    @GET("userRuleRecord/footprint/list.do")
    Observable<CommonResponse<List<TrustStepDTO>>> getFootprintList();

    /**
     * 功能描述:信息认证
     *
     * @param params 参数
    **/
    @FormUrlEncoded
    @POST("user/certificUserInfo.do")
    Observable<CommonResponse<User>> certifyUserInfo(@FieldMap Map<String,String> params);

    /**
     * 功能描述:编辑用户信息
    **/
    @FormUrlEncoded
    @POST("user/editUserInfo.do")
    Observable<CommonResponse<User>> editUserInfo(@FieldMap Map<String,String> params);

    /**
     * 功能描述:修改头像
    **/
    @FormUrlEncoded
    @POST("user/updateHeadImg.do")
    Observable<CommonResponse<String>> updateHeadImage(@FieldMap Map<String,String> params);

    /**
     * 功能描述:订单详情
    **/
    @FormUrlEncoded
    @POST("order/getOrderDtl.do")
    Observable<CommonResponse<OrderDTO>> getOrderDetail(@FieldMap Map<String, String> params);

    /**
     * 功能描述:接单
    **/
    @FormUrlEncoded
    @POST("order/receivedOrder.do")
    Observable<CommonResponse<String>> receiveOrder(@FieldMap Map<String, String> params);

    /**
     * 功能描述:编辑订单
    **/
    @FormUrlEncoded
    @POST("order/editOrder.do")
    Observable<CommonResponse<String>> editOrder(@FieldMap Map<String,String> params);

    /**
     * 上报放款未成功
     */
    @FormUrlEncoded
    @POST("orderSpread/loanFailed.do")
    Observable<CommonResponse<String>> reportLoanFailed(@FieldMap Map<String, String> params);

    /**
     * 上报放款成功
     */
    @FormUrlEncoded
    @POST("orderSpread/loanSuccess.do")
    Observable<CommonResponse<String>> reportLoanSuccess(@FieldMap Map<String, String> params);

    /**
     * 放款弹窗信息
     */
    @FormUrlEncoded
    @POST("orderSpread/loanConfirmMessage.do")
    Observable<CommonResponse<LoanBackDTO>> getLoanConfirmMessage(@FieldMap Map<String, String> params);

    /**
     * 完成订单
     */
    @FormUrlEncoded
    @POST("orderSpread/loanComplete.do")
    Observable<CommonResponse<String>> reportLoanComplete(@FieldMap Map<String, String> params);

    /**
     * 功能描述:修改支付密码
    **/
    @FormUrlEncoded
    @POST("user/updatePayPassword.do")
    Observable<CommonResponse<String>> updatePayPassword(@FieldMap Map<String,String> params);

    /**
     * 功能描述:现金贷列表
    **/
    @FormUrlEncoded
    @POST("cachLoans/getCachLoansList.do")
    Observable<CommonResponse<Rows<CashLoanDTO>>> getCashLoans(@FieldMap Map<String, String> params);

    /**
     * 获取现金贷详情
     */

    @FormUrlEncoded
    @POST("cachLoans/queryCachloanById.do")
    Observable<CommonResponse<CashLoanDTO>> getCashLoanById(@FieldMap Map<String, String> params);

    /**
     * 获取现金贷筛选条件
     */
    @FormUrlEncoded
    @POST("sysdict/getjson.do")
    Observable<CommonResponse<List<LoanTypeFilterDTO>>> getLoanTypeFilters(@FieldMap Map<String, String> params);

    // 事件
    @FormUrlEncoded
    @POST("platformActivity/listPlatformActivity.do")
    Observable<CommonResponse<Rows<EventsDTO>>> getPlatformActivities(@FieldMap Map<String, String> params);
    /**
     * 功能描述:获取活动内容URL
    **/
    @FormUrlEncoded
    @POST("platformActivity/activityContentUrl.do")
    Observable<CommonResponse<String>> getActivityContentUrl(@FieldMap Map<String,String> params);


    /**
     * 信用卡列表
     */
    @GET("credit/cardlist.do")
    Observable<CommonResponse<CreditCardsDTO>> getCreditCards(@QueryMap Map<String, String> params);

    /**
     * 产品列表
     */
    @FormUrlEncoded
    @POST("product/queryProduct.do")
    Observable<CommonResponse<List<ProductDTO>>> queryProducts(@FieldMap Map<String, String> params);

    /**
     * 编辑产品
     */
    @FormUrlEncoded
    @POST("product/editProduct.do")
    Observable<CommonResponse<String>> editProduct(@FieldMap Map<String, String> params);

    /**
     * 产品编辑初始化
     */
    @FormUrlEncoded
    @POST("product/editInit.do")
    Observable<CommonResponse<ProductDTO>> getProductEditInit(@FieldMap Map<String, String> params);

    /**
     * 添加产品
     */
    @FormUrlEncoded
    @POST("product/addProduct.do")
    Observable<CommonResponse<String>> addProduct(@FieldMap Map<String, String> params);

    /**
     * 添加用户位置
     */
    @FormUrlEncoded
    @POST("userLocation/addUserLocation.do")
    Observable<CommonResponse<String>> addUserLocation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("help/helpNewList.do")
    Observable<CommonResponse<HelpDTO>> getNewHelpList(@FieldMap Map<String, Object> params);

    /**
     * MapApi.getHelpDetailsList posts to this same path but reads the elements as HelpDetailsDTO.
     * Each interface's declared type decides how the shared response body is mapped, so a change
     * in the server's reply affects both DTOs.
     */
    @FormUrlEncoded
    @POST("helpQuestion/helpQuestionList.do")
    Observable<CommonResponse<List<HotHelpDTO>>> getHotHelpList(@FieldMap Map<String, String> params);

    /**
     * 获取地图滚动通告
     */
    @FormUrlEncoded
    @POST("notice/queryNoticeTimeList.do")
    Observable<CommonResponse<List<MapNoticeDTO>>> getMapNoticeTimeList(@FieldMap Map<String, String> params);

    /**
     * 获取贷款历史记录
     */
    @FormUrlEncoded
    @POST("loanDemand/loanDemandOrderList.do")
    Observable<CommonResponse<List<OrderHistoryDTO>>> getLoanDemandOrderList(@FieldMap Map<String, String> params);

    /**
     * 功能描述:分享自定义列表
     **/
    @FormUrlEncoded
    @POST("promoteBusiness/listPromoteBusiness.do")
    Observable<CommonResponse<List<DiyDTO>>> listPromoteBusiness(@FieldMap Map<String, String> params);

    /**
     * Because this is a GET, the map's entries are URL-encoded into the query string instead of a
     * body. For example, keys a and b with values 1 and 2 become ?a=1&b=2 after the path, in the
     * map's own iteration order.
     */
    @GET("count/loan/target.do")
    Observable<CommonResponse<TargetDTO>> getLoanTarget(@QueryMap Map<String, String> params);

    /**
     * This is the list read for the creditMessage/ paths, next to the unread-status and
     * mark-as-read POSTs above. Being a GET, its filters travel as query parameters, and the
     * payload is parsed straight into a List rather than a Rows wrapper.
     */
    @GET("creditMessage/list.do")
    Observable<CommonResponse<List<TrustDTO>>> getCreditMessages(@QueryMap Map<String, String> params);

    /**
     * The payload is parsed directly into a List of TrustRuleDTO. It is not wrapped in Rows like
     * the paged order, company and cash-loan lists above.
     */
    @GET("rule/list.do")
    Observable<CommonResponse<List<TrustRuleDTO>>> getTrustRules(@QueryMap Map<String, String> params);

    /**
     * This is a query-string GET like the three above. An empty map sends the bare path with no
     * query string.
     */
    @GET("creditBlackList/userInfo/list.do")
    Observable<CommonResponse<List<UserInfoDTO>>> getCreditBlackList(@QueryMap Map<String, String> params);
}
