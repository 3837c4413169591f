/*
 * Declares the shop endpoints as a Retrofit service interface, covering order and loan-demand
 * handling, shop and product records, refunds, vouchers and comments. Many calls return a raw
 * CommonResponse, so only the response envelope is typed and the payload is left to the caller.
 * Single-id operations pass the id as a named form field, and a null value there makes Retrofit
 * omit the field instead of sending it; richer requests pass a whole map. shop/shopLoanFailure.do
 * is bound twice, by markLoanFailure with two named fields and by recordLoanFailure with a
 * caller-built map.
 */
package com.tornefen.core.api;

import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.basic.shop.dto.ProductDTO;
import com.tornefen.basic.shop.dto.TinyShopCustomerDTO;
import com.tornefen.basic.shop.dto.TinyShopDTO;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.dto.VoucherImgDTO;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getLoanDemandOrder posts to loanDemand/queryLoanDemandOrder.do, the path
 * CrmApi.queryLoanDemandOrder also uses. Here it sends only loanDemandId and reads the payload as
 * OrderHistoryDTO instead of OrderDetailsDTO. deleteShopOrders and deleteShopProducts take their
 * id lists as a single String field (loanDemandIds, shopProductIds); Retrofit sends the string as
 * given, so its format is up to the caller. getShopInfo has no parameters and no FormUrlEncoded,
 * so its POST goes out with an empty body.
 */
public interface ShopApi {


	// 获取商铺订单列表
	@FormUrlEncoded
	@POST("loanDemand/shopOrderList.do")
	Observable<CommonResponse<List<OrderHistoryDTO>>> listShopOrders(@FieldMap Map<String, String> params);

	// 获取贷款订单详情
	@FormUrlEncoded
	@POST("loanDemand/queryLoanDemandOrder.do")
	Observable<CommonResponse<OrderHistoryDTO>> getLoanDemandOrder(@Field("loanDemandId")String loanDemandId);

	//贷款失败
	@FormUrlEncoded
	@POST("shop/shopLoanFailure.do")
	Observable<CommonResponse> markLoanFailure(@Field("loanDemandId")String loanDemandId,@Field("loanState")String loanState);

	//贷款删除
	@FormUrlEncoded
	@POST("shop/deleteLoan.do")
	Observable<CommonResponse> deleteShopLoan(@Field("loanDemandId")String loanDemandId);

	//从商铺删除订单
	@FormUrlEncoded
	@POST("loanDemand/deleteOrderFromShop.do")
	Observable<CommonResponse> deleteShopOrders(@Field("loanDemandIds")String loanDemandIds);

	//贷款关闭
	@FormUrlEncoded
	@POST("shop/closeLoan.do")
	Observable<CommonResponse> closeShopLoan(@Field("loanDemandId")String loanDemandId);

	//贷款失败
	@FormUrlEncoded
	@POST("shop/failLoan.do")
	Observable<CommonResponse> failShopLoan(@Field("loanDemandId")String loanDemandId);

	//获取商铺信息
	@POST("shop/getShopInfo.do")
	Observable<CommonResponse<TinyShopDTO>> getShopInfo();

	// 新增商铺信息
	@FormUrlEncoded
	@POST("shop/addShopInfo.do")
	Observable<CommonResponse> addShopInfo(@FieldMap Map<String, String> params);

	// 编辑商铺信息
	@FormUrlEncoded
	@POST("shop/editShopInfo.do")
	Observable<CommonResponse> editShopInfo(@FieldMap Map<String, String> params);

	// 删除产品信息
	@FormUrlEncoded
	@POST("shopProduct/deletedProduct.do")
	Observable<CommonResponse> deleteShopProducts(@Field("shopProductIds")String shopProductIds);

	//获取商铺申请贷款意向信息
	@FormUrlEncoded
	@POST("shop/queryIntentList.do")
	Observable<CommonResponse<List<TinyShopCustomerDTO>>> listIntentCustomers(@FieldMap Map<String, String> params);

	// 获取单个产品信息
	@FormUrlEncoded
	@POST("shopProduct/shopProductDtl.do")
	Observable<CommonResponse<ProductDTO>> getShopProductDetail(@Field("shopProductId")String shopProductId);

	// 获取商家列表
	@FormUrlEncoded
	@POST("shop/queryBusinesManList.do")
	Observable<CommonResponse<List<TradeDTO>>> listBusinessMen(@FieldMap Map<String, String> params);

	// 根据贷款Id获取详情
	@FormUrlEncoded
	@POST("shop/queryBusinesManDetail.do")
	Observable<CommonResponse<TradeDTO>> getBusinessManDetail(@Field("loanDemandId") String loanDemandId);


    //获取出售列表
	@FormUrlEncoded
	@POST("shop/getSellList.do")
	Observable<CommonResponse<List<TradeDTO>>> listSellTrades(@FieldMap Map<String, String> params);

	// 获取商品列表
	@FormUrlEncoded
	@POST("shopProduct/getProductList.do")
	Observable<CommonResponse<List<ProductDTO>>> listShopProducts(@FieldMap Map<String, String> params);

	// 申请退款
	@FormUrlEncoded
	@POST("shop/isRefundApply.do")
	Observable<CommonResponse> applyRefund(@Field("loanDemandId") String loanDemandId, @Field("isRefund") String isRefund);

	// 确认退款申请
	@FormUrlEncoded
	@POST("shop/confirmRefundApply.do")
	Observable<CommonResponse> confirmRefund(@Field("loanDemandId") String loanDemandId);

	// 新增商品
	@FormUrlEncoded
	@POST("shopProduct/addShopProduct.do")
	Observable<CommonResponse> addShopProduct(@FieldMap Map<String, String> params);

	// 查看贷款凭证图片
	@FormUrlEncoded
	@POST("shop/checkLoanVoucherImg.do")
	Observable<CommonResponse<VoucherImgDTO>> getLoanVoucherImg(@Field("loanDemandId") String loanDemandId);

	// 添加评论
	@FormUrlEncoded
	@POST("comment/addComment.do")
	Observable<CommonResponse> addComment(@FieldMap Map<String, String> params);

	//贷款失败
	@FormUrlEncoded
	@POST("shop/shopLoanFailure.do")
	Observable<CommonResponse> recordLoanFailure(@FieldMap Map<String, String> params);
}
