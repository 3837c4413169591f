/*
 * Declares the CRM client's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation and resolves each relative path against the base URL of the Retrofit instance
 * that creates it. Each call is wrapped in an RxJava Observable; with Retrofit's RxJava 2 adapter
 * nothing is sent until subscription, and each subscription sends its own request. Most form POSTs
 * take a map whose entries become form fields, while the GET methods that take a map turn it into
 * URL query parameters. Every result arrives wrapped in CommonResponse, typed with the DTO the
 * converter should build from the payload, and the methods share no state.
 */
package com.tornefen.core.api;

import com.tornefen.basic.client.dto.CustomerInitDTO;
import com.tornefen.basic.crm.dto.CallRecordDTO;
import com.tornefen.basic.crm.dto.CustomerDTO;
import com.tornefen.basic.crm.dto.CustomerDetailsDTO;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.basic.crm.dto.CustomerLoanDetailsDTO;
import com.tornefen.basic.crm.dto.InfoDetailsDTO;
import com.tornefen.basic.crm.dto.LoanCountPagerDTO;
import com.tornefen.basic.crm.dto.LoanDTO;
import com.tornefen.basic.crm.dto.LoanInitDTO;
import com.tornefen.basic.crm.dto.MassSmsListDTO;
import com.tornefen.basic.crm.dto.MySMSListDTO;
import com.tornefen.basic.crm.dto.NotificationDTO;
import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.dto.OpenSeaOrderDTO;
import com.tornefen.basic.crm.dto.OrderDetailsDTO;
import com.tornefen.basic.crm.dto.RecordDetailsDTO;
import com.tornefen.basic.crm.dto.RecordListDTO;
import com.tornefen.basic.crm.dto.RecyclePoolListDTO;
import com.tornefen.basic.crm.dto.SalesKitDTO;
import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.basic.crm.dto.SendSMSOrderDTO;
import com.tornefen.basic.crm.dto.Share2SeaDTO;
import com.tornefen.basic.crm.dto.TargetDTO;
import com.tornefen.basic.crm.dto.TargetDetailsDTO;
import com.tornefen.basic.dto.CrmOverMessageDTO;
import com.tornefen.basic.dto.PayOrderInfoDTO;
import com.tornefen.core.db.entity.User;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The first method, listAllCustomers, hits the same customer-list path as listCustomers but has no
 * FormUrlEncoded annotation and no parameters, so Retrofit sends the POST with an empty body.
 * Retrofit refuses a form-encoded method that has no Field or FieldMap parameter, which is why the
 * unfiltered variant omits the annotation. The same applies to the other parameterless POSTs here,
 * such as queryRemindMessage and getOverMessage. getRedDot and deleteRemind return a raw
 * CommonResponse, leaving their payload untyped.
 */
public interface CrmApi {
	// 获取客户列表
	@POST("customer/getCustomerList.do")
	Observable<CommonResponse<List<CustomerListDTO>>> listAllCustomers();

	/**
	 * Sends every entry of params as an application/x-www-form-urlencoded field of the body, and
	 * Retrofit encodes names and values itself. An empty map yields an empty form body. A null key
	 * or value makes Retrofit throw IllegalArgumentException when the request is built, so absent
	 * filters must be left out of the map rather than set to null. This path is also bound by
	 * listAllCustomers and getCustomerListText.
	 */
	@FormUrlEncoded
	@POST("customer/getCustomerList.do")
	Observable<CommonResponse<List<CustomerListDTO>>> listCustomers(@FieldMap Map<String, String> params);

	/**
	 * Posts the form-encoded params to a path under customer/public, not the customer-list path
	 * above, and reads the payload as a list of CallRecordDTO.
	 */
	@FormUrlEncoded
	@POST("customer/public/call/records")
	Observable<CommonResponse<List<CallRecordDTO>>> listCallRecords(@FieldMap Map<String, String> params);

	/**
	 * Posts the form-encoded params to call/axb.do and declares the payload as a String rather
	 * than a DTO, so interpreting that value is left to the caller.
	 */
	@FormUrlEncoded
	@POST("call/axb.do")
	Observable<CommonResponse<String>> requestAxbCall(@FieldMap Map<String, String> params);

	// 获取短信模板
	@FormUrlEncoded
	@POST("smsTemplate/getSmsTemplateList.do")
	Observable<CommonResponse<List<MassSmsListDTO>>> listSmsTemplates(@FieldMap Map<String, String> params);

	// 生成短信订单
	@FormUrlEncoded
	@POST("smsTemplate/generateOrder.do")
	Observable<CommonResponse<SendSMSOrderDTO>> generateSmsOrder(@FieldMap Map<String, String> params);

	// 获取我的短信列表
	@FormUrlEncoded
	@POST("smeRecord/smsRecord.do")
	Observable<CommonResponse<List<MySMSListDTO>>> listSmsRecords(@FieldMap Map<String, String> params);

	// 添加客户的贷款信息
	@FormUrlEncoded
	@POST("customer/loanInfo/add.do")
	Observable<CommonResponse<String>> addLoanInfo(@FieldMap Map<String, String> params);

	// 编辑客户的贷款信息
	@FormUrlEncoded
	@POST("customer/loanInfo/edit.do")
	Observable<CommonResponse<String>> editLoanInfo(@FieldMap Map<String, String> params);

	/**
	 * Unlike the POST methods, the GET methods place params in the URL query string through
	 * QueryMap, each entry becoming name=value, and a null key or value is rejected just as with
	 * FieldMap. getSalesKit uses the v2 sale counter path yet shares SalesKitDTO with getCrmCounts
	 * on the v1 counts path, so a change to that DTO affects both responses.
	 */
	@GET("count/v2/crm/sale.do")
	Observable<CommonResponse<SalesKitDTO>> getSalesKit(@QueryMap Map<String, String> params);

	/**
	 * Reads the v2 loan counter through the same query-string mechanism as getSalesKit. The
	 * payload maps to LoanCountPagerDTO, a different DTO from the one the sale and counts
	 * endpoints share.
	 */
	@GET("count/v2/crm/loan.do")
	Observable<CommonResponse<LoanCountPagerDTO>> getLoanCount(@QueryMap Map<String, String> params);

	// 统计信息
	@GET("count/v1/crm/counts.do")
	Observable<CommonResponse<SalesKitDTO>> getCrmCounts(@QueryMap Map<String, String> params);

	// 公海客户列表
	@FormUrlEncoded
	@POST("customer/queryCustomerFromPublic.do")
	Observable<CommonResponse<Rows<OpenSeaListDTO>>> listOpenSeaCustomers(@FieldMap Map<String, String> params);

	// 获取回收池列表
	@FormUrlEncoded
	@POST("customer/public/recovery/list.do")
	Observable<CommonResponse<List<RecyclePoolListDTO>>> listRecyclePool(@FieldMap Map<String, String> params);

	// 从回收池领回客户
	@FormUrlEncoded
	@POST("customer/public/recovery/pickUp.do")
	Observable<CommonResponse<String>> pickUp(@FieldMap Map<String, String> params);

	// 获取公海客户的收费信息
	@FormUrlEncoded
	@POST("customer/public/fee.do")
	Observable<CommonResponse<Share2SeaDTO>> getShare2SeaFee(@FieldMap Map<String, String> params);

	// 查看是否关注
	@FormUrlEncoded
	@POST("customer/followOrNot.do")
	Observable<CommonResponse<Integer>> queryFollowStatus(@FieldMap Map<String, String> params);

	// 获取公海客户详情
	@GET("customer/public/model/v2/detail.do")
	Observable<CommonResponse<InfoDetailsDTO>> getOpenSeaInfoDetail(@QueryMap Map<String, String> params);

	// 分享到公海客户
	@FormUrlEncoded
	@POST("customer/public/add.do")
	Observable<CommonResponse<String>> addPublicCustomer(@FieldMap Map<String, String> params);

	// 提交公海客户反馈
	@FormUrlEncoded
	@POST("customer/public/feedback.do")
	Observable<CommonResponse<String>> submitFeedback(@FieldMap Map<String, String> params);

	// 获取公海客户重新定价
	@FormUrlEncoded
	@POST("customer/public/reprice.do")
	Observable<CommonResponse<BigDecimal>> repriceCustomer(@FieldMap Map<String, String> params);

	// 判断是否重复添加用户信息
	@FormUrlEncoded
	@POST("customer/checkrepeat.do")
	Observable<CommonResponse<String>> checkRepeatCustomer(@FieldMap Map<String, String> params);

	// 生成获取记录
	@FormUrlEncoded
	@POST("customer/public/order/add.do")
	Observable<CommonResponse<OpenSeaOrderDTO>> addOpenSeaOrder(@FieldMap Map<String, String> params);

	/**
	 * Binds the same path and form encoding as listCustomers; only the declared payload type
	 * differs, String instead of List<CustomerListDTO>, so the configured converter decides how
	 * the data field is read. Callers choose between the two methods by the payload type they
	 * need, since both build the same request.
	 */
	@FormUrlEncoded
	@POST("customer/getCustomerList.do")
	Observable<CommonResponse<String>> getCustomerListText(@FieldMap Map<String, String> params);

	// 生成平台服务订单
	@FormUrlEncoded
	@POST("businessOrder/platform/service/add.do")
	Observable<CommonResponse<PayOrderInfoDTO>> addPlatformServiceOrder(@FieldMap Map<String, String> params);

	//获取约访目标
	@FormUrlEncoded
	@POST("crm/loan/target/list.do")
	Observable<CommonResponse<List<TargetDTO>>> listLoanTargets(@FieldMap Map<String, String> params);

	//添加约访目标
	@FormUrlEncoded
	@POST("crm/loan/target/add.do")
	Observable<CommonResponse<String>> addLoanTarget(@FieldMap Map<String, String> params);

	//修改约访目标
	@FormUrlEncoded
	@POST("crm/loan/target/edit.do")
	Observable<CommonResponse<String>> editLoanTarget(@FieldMap Map<String, String> params);

	//获取约访目标详情
	@FormUrlEncoded
	@POST("crm/loan/target/detail.do")
	Observable<CommonResponse<TargetDetailsDTO>> getLoanTargetDetail(@FieldMap Map<String, String> params);

	// 添加贷款需求订单
	@FormUrlEncoded
	@POST("loanDemand/addLoanDemandOrder.do")
	Observable<CommonResponse<String>> addLoanDemandOrder(@FieldMap Map<String, String> params);

	// 查询贷款需求订单
	@FormUrlEncoded
	@POST("loanDemand/queryLoanDemandOrder.do")
	Observable<CommonResponse<OrderDetailsDTO>> queryLoanDemandOrder(@FieldMap Map<String, String> params);

	// 添加提醒时间
	@FormUrlEncoded
	@POST("notice/addNoticeTime.do")
	Observable<CommonResponse<String>> addNoticeTime(@FieldMap Map<String, String> params);

	// 获取消息红点
	@FormUrlEncoded
	@POST("massage/getRedDot.do")
	Observable<CommonResponse> getRedDot(@Field("relationId")String relationId);

	// 提醒查询
	@POST("massage/queryRemindMassage.do")
	Observable<CommonResponse<NotificationDTO>> queryRemindMessage();

	// 删除提醒
	@FormUrlEncoded
	@POST("massage/deletedRemind.do")
	Observable<CommonResponse> deleteRemind(@Field("relationId")String relationId);

	// 获取行程列表
	@FormUrlEncoded
	@POST("schedule/queryScheduleGroupList.do")
	Observable<CommonResponse<List<ScheduleListDTO>>> listScheduleGroups(@FieldMap Map<String, String> params);

	// 获取客户模块初始化数据
	@GET("customer/module/init.do")
	Observable<CommonResponse<CustomerInitDTO>> getCustomerModuleInit();

	// 获取keepup记录列表
	@FormUrlEncoded
	@POST("CustomerKeepupRecord/queryRecordList.do")
	Observable<CommonResponse<List<RecordListDTO>>> listKeepUpRecords(@FieldMap Map<String, String> params);

	// 获取贷款模块初始化数据
	@GET("loan/module/init.do")
	Observable<CommonResponse<LoanInitDTO>> getLoanModuleInit();

	// 删除客户
	@FormUrlEncoded
	@POST("customer/delete.do")
	Observable<CommonResponse<String>> deleteCustomer(@FieldMap Map<String, String> params);

	// 获取体验账号
	@POST("user/experiencevip/crm.do")
	Observable<CommonResponse<User>> getExperienceVipUser();

	// 添加日程
	@FormUrlEncoded
	@POST("schedule/v2/insertCustomerSchedule.do")
	Observable<CommonResponse<String>> addCustomerSchedule(@FieldMap Map<String, String> params);

	// 获取crm溢出提示
	@POST("user/overmessage/crm.do")
	Observable<CommonResponse<CrmOverMessageDTO>> getOverMessage();

	// 编辑日程
	@FormUrlEncoded
	@POST("schedule/v2/editSchedule.do")
	Observable<CommonResponse<String>> editSchedule(@FieldMap Map<String, String> params);

	// 删除日程
	@FormUrlEncoded
	@POST("schedule/deletedSchedule.do")
	Observable<CommonResponse<String>> deleteSchedule(@FieldMap Map<String, String> params);

	// 获取日程详情
	@FormUrlEncoded
	@POST("schedule/queryScheduleDetails.do")
	Observable<CommonResponse<List<ScheduleDetailsDTO>>> listScheduleDetails(@FieldMap Map<String, String> params);

	/**
	 * Path, encoding, parameter style and return type all match listScheduleDetails, so both
	 * methods build the same request from the same map. Any distinction between them lies only in
	 * the params each caller puts in.
	 */
	@FormUrlEncoded
	@POST("schedule/queryScheduleDetails.do")
	Observable<CommonResponse<List<ScheduleDetailsDTO>>> listScheduleDetailsV2(@FieldMap Map<String, String> params);

	// 获取客户详情信息
	@FormUrlEncoded
	@POST("customer/v2/queryCustomerById.do")
	Observable<CommonResponse<CustomerDetailsDTO>> getCustomerById(@FieldMap Map<String, String> params);

	// 获取keepUp记录详情
	@FormUrlEncoded
	@POST("CustomerKeepupRecord/getKeepUpRecord.do")
	Observable<CommonResponse<RecordDetailsDTO>> getKeepUpRecord(@FieldMap Map<String, String> params);

	// 添加keepUp记录
	@FormUrlEncoded
	@POST("CustomerKeepupRecord/addRecord.do")
	Observable<CommonResponse<String>> addKeepUpRecord(@FieldMap Map<String, String> params);

	// 编辑keepUp记录
	@FormUrlEncoded
	@POST("CustomerKeepupRecord/editKeepUpRecord.do")
	Observable<CommonResponse<String>> editKeepUpRecord(@FieldMap Map<String, String> params);

	// 删除keepUp记录
	@FormUrlEncoded
	@POST("CustomerKeepupRecord/deletedKeepUpRecord.do")
	Observable<CommonResponse<String>> deleteKeepUpRecord(@FieldMap Map<String, String> params);

	// 获取日程主题
	@FormUrlEncoded
	@POST("sysdict/getjson.do")
	Observable<CommonResponse<List<ScheduleThemeDTO>>> getScheduleThemes(@FieldMap Map<String, String> params);

	// 获取客户的贷款列表
	@GET("customer/loanInfo/list.do")
	Observable<CommonResponse<List<LoanDTO>>> listCustomerLoans(@QueryMap Map<String, String> params);

	// 删除客户的贷款信息
	@FormUrlEncoded
	@POST("customer/loanInfo/delete.do")
	Observable<CommonResponse<String>> deleteLoanInfo(@FieldMap Map<String, String> params);

	// 获取贷款信息详情
	@GET("customer/loanInfo/detail.do")
	Observable<CommonResponse<CustomerLoanDetailsDTO>> getLoanInfoDetail(@QueryMap Map<String, String> params);

	// 获取消息分类列表
	@FormUrlEncoded
	@POST("massage/classify.do")
	Observable<CommonResponse<List<NotificationListDTO>>> listNotificationClasses(@FieldMap Map<String, String> params);

	/**
	 * Posts the form-encoded params to customer/publish.do and types the payload as a String. It
	 * is a separate path from addPublicCustomer, which posts to customer/public/add.do.
	 */
	@FormUrlEncoded
	@POST("customer/publish.do")
	Observable<CommonResponse<String>> publishCustomer(@FieldMap Map<String, String> params);

	// 新增客户
	@FormUrlEncoded
	@POST("customer/v2/add.do")
	Observable<CommonResponse<CustomerDTO>> addCustomer(@FieldMap Map<String, String> params);

	// 编辑客户信息
	@FormUrlEncoded
	@POST("customer/v2/edit.do")
	Observable<CommonResponse<String>> editCustomer(@FieldMap Map<String, String> params);
}
