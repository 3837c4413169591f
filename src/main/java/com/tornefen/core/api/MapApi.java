/*
 * Declares Retrofit endpoints for map notices, group and common-use chat items, nearby credit
 * managers, help lists, loan types, cash loans, loan demands, cash coupons and customer details.
 * As in the other API interfaces, each method yields a cold Observable that sends one request per
 * subscription. Some paths are shared with MainApi under different result types. getLoanTypes
 * reads loanType/getAllLoanType.do as Rows<LoanTypeDTO>, where MainApi reads it as FieldRowsDTO.
 * updateHeadImage is declared identically in both.
 */
package com.tornefen.core.api;

import com.tornefen.basic.client.dto.CustomerDetailsDTO;
import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.tornefen.basic.client.dto.LoanManagerLocationListDTO;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.basic.client.dto.MapNoticeDTO;
import com.tornefen.basic.client.dto.MassTextDTO;
import com.tornefen.basic.client.dto.TicketListDTO;
import com.tornefen.basic.client.dto.TwitterInfoDTO;
import com.tornefen.basic.dto.CashLoanDTO;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.http.CommonResponse;
import com.tornefen.http.Rows;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MapApi {


	/**
	 * A GET with no parameters. The response is parsed into TwitterInfoDTO inside CommonResponse.
	 */
	@GET("twitter/info.do")
	Observable<CommonResponse<TwitterInfoDTO>> getTwitterInfo();
	/**
	 *功能描述: 定位地图时重要通知
	 */
	@FormUrlEncoded
	@POST("notice/getMapNoticeList.do")
	Observable<CommonResponse<List<MassTextDTO>>> getMapNotices(@FieldMap Map<String, String> params);


	/**
	 *功能描述: 获取群组消息
	 */
	@FormUrlEncoded
	@POST("chatMessageRecord/getGroupMessage.do")
	Observable<CommonResponse<List<MapCommonUseDTO>>> getGroupMessages(@FieldMap Map<String, String> params);

  
	/**
	 * 功能描述:修改头像
	 * */
	@FormUrlEncoded
	@POST("user/updateHeadImg.do")
	Observable<CommonResponse<String>> updateHeadImage(@FieldMap Map<String,String> params);

	/**
	 * A form-encoded POST whose body fields come entirely from the caller's map. Retrofit throws
	 * on a null map or a null entry before anything is sent.
	 */
	@FormUrlEncoded
	@POST("userLocation/getNearByCreditManager.do")
	Observable<CommonResponse<LoanManagerLocationListDTO>> getNearbyCreditManagers(@FieldMap Map<String, String> params);

	@POST("chatMessageRecord/getMapOftenuse.do")
	Observable<CommonResponse<List<MapCommonUseDTO>>> getCommonUseMapItems();

	/**
	 *功能描述: 获取帮助列表
	 */
	@FormUrlEncoded
	@POST("help/helpList.do")
	Observable<CommonResponse<List<HelpDTO>>> getHelpList(@FieldMap Map<String, String> params);

	/**
	 * MainApi.getHotHelpList posts to this same path but parses the elements as HotHelpDTO.
	 */
	@FormUrlEncoded
	@POST("helpQuestion/helpQuestionList.do")
	Observable<CommonResponse<List<HelpDetailsDTO>>> getHelpDetailsList(@FieldMap Map<String, String> params);


	/**
 	 * 获取所有贷款类型
     */
	@POST("loanType/getAllLoanType.do")
	Observable<CommonResponse<Rows<LoanTypeDTO>>> getLoanTypes();


	/**
 	 * 获取页面时间点滚动通告
     */
	@FormUrlEncoded
	@POST("notice/getNoticeTimeList.do")
	Observable<CommonResponse<List<MapNoticeDTO>>> getNoticeTimes(@FieldMap Map<String, String> params);


	/**
	 * 获取现金贷列表
	 */
	@FormUrlEncoded
	@POST("cachLoans/getCachLoansListC.do")
	Observable<CommonResponse<Rows<CashLoanDTO>>> getCashLoanList(@FieldMap Map<String, String> params);

	/**
	 * 添加贷款需求
	 */
	@FormUrlEncoded
	@POST("loanDemand/addLoanDemand.do")
	Observable<CommonResponse<String>> addLoanDemand(@FieldMap Map<String, String> params);


  /**
   * 功能描述:获取现金券列表信息
   * */
	@FormUrlEncoded
	@POST("userCashCoupon/getUserCashCoupon.do")
	Observable<CommonResponse<List<TicketListDTO>>> getUserCashCoupons(@FieldMap Map<String, String> params);

	/**
	 * 功能描述: 通过id获取客户的详细信息
	 */
	@FormUrlEncoded
	@POST("customer/v2/queryCustomerById.do")
	Observable<CommonResponse<CustomerDetailsDTO>> getCustomerDetails(@FieldMap Map<String, String> params);
}
