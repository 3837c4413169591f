/*
 * Declares the instant-messaging and friendship endpoints as a Retrofit service interface, each
 * method producing an RxJava Observable that carries a CommonResponse around the typed payload.
 * Form POSTs send either a whole parameter map or a single named field, and a single Field whose
 * value is null is left out of the body rather than sent empty. Three methods post to
 * friendship/user/info.do, so the same kind of response is read through whichever DTO the calling
 * method declares: UserInfoDTO, LocalUserInfoDTO or UserInfoForFrientShipDTO.
 */
package com.tornefen.core.api;

import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.dto.FriendNumberDTO;
import com.tornefen.basic.im.dto.LocalUserInfoDTO;
import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.basic.im.dto.OftenUseDTO;
import com.tornefen.basic.im.dto.SentMessageDTO;
import com.tornefen.basic.im.dto.TopInfoDTO;
import com.tornefen.basic.im.dto.UnReadMessageDTO;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.shop.dto.CommentDTO;
import com.tornefen.http.CommonResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Methods are stateless request templates, so calls may run in any order. Those with no
 * parameters, such as recommendFriends and listOftenUse, carry no FormUrlEncoded annotation
 * because Retrofit rejects a form-encoded method lacking a Field or FieldMap parameter.
 * editFriendship returns a raw CommonResponse, leaving its payload untyped.
 */
public interface ImApi {
	// 删除通知
	@FormUrlEncoded
	@POST("notifi/deleNotifi.do")
	Observable<CommonResponse<String>> deleteNotification(@FieldMap Map<String, String> params);

	// 获取用户信息
	@FormUrlEncoded
	@POST("friendship/user/info.do")
	Observable<CommonResponse<UserInfoDTO>> getUserInfo(@FieldMap Map<String, String> params);

	// 获取通知列表
	@FormUrlEncoded
	@POST("notifi/getNotifyList.do")
	Observable<CommonResponse<List<NotifyDTO>>> listNotifications(@FieldMap Map<String, String> params);

	// 获取好友贷款信息
	@FormUrlEncoded
	@POST("friendship/user/loanInfo.do")
	Observable<CommonResponse<TopInfoDTO>> getFriendLoanInfo(@FieldMap Map<String, String> params);

	// 编辑好友关系
	@FormUrlEncoded
	@POST("friendship/editFriendship.do")
	Observable<CommonResponse> editFriendship(@FieldMap Map<String, String> params);

	//获取推荐好友
	@POST("friendship/user/recommend.do")
	Observable<CommonResponse<List<FriendDTO>>> recommendFriends();

	//查找用户
	@FormUrlEncoded
	@POST("friendship/user/find.do")
	Observable<CommonResponse<List<FriendDTO>>> findFriends(@FieldMap Map<String, String> params);

	//获取好友信息
	@FormUrlEncoded
	@POST("friendship/user/info.do")
	Observable<CommonResponse<LocalUserInfoDTO>> getFriendInfo(@Field("friendId")String friendId);

	// 获取好友关系的用户信息
	@FormUrlEncoded
	@POST("friendship/user/info.do")
	Observable<CommonResponse<UserInfoForFrientShipDTO>> getUserInfoForFriendship(@FieldMap Map<String, String> params);

	//搜索关注
	@FormUrlEncoded
	@POST("friendship/follow/search.do")
	Observable<CommonResponse<List<FriendDTO>>> searchFollowing(@FieldMap Map<String, String> params);

	//添加关注
	@FormUrlEncoded
	@POST("friendship/follow/add.do")
	Observable<CommonResponse<String>> addFollow(@FieldMap Map<String, String> params);

	// 取消关注
	@FormUrlEncoded
	@POST("friendship/follow/remove.do")
	Observable<CommonResponse<String>> removeFollow(@FieldMap Map<String, String> params);

	// 获取好友数量
	@GET("friendship/numbers.do")
	Observable<CommonResponse<List<FriendNumberDTO>>> getFriendNumbers();

	// 获取关注我的列表
	@FormUrlEncoded
	@POST("friendship/follow/passivelist.do")
	Observable<CommonResponse<List<FriendDTO>>> listPassiveFollowers(@FieldMap Map<String, String> params);

	// 获取互相关注列表
	@FormUrlEncoded
	@POST("friendship/follow/eachlist.do")
	Observable<CommonResponse<List<FriendDTO>>> listMutualFollows(@FieldMap Map<String, String> params);

	// 获取我关注的列表
	@FormUrlEncoded
	@POST("friendship/follow/activelist.do")
	Observable<CommonResponse<List<FriendDTO>>> listActiveFollows(@FieldMap Map<String, String> params);

	// 获取关注未读消息数
	@FormUrlEncoded
	@POST("friendship/follow/unreadmessage.do")
	Observable<CommonResponse<Integer>> getUnreadFollowMessageCount(@FieldMap Map<String, String> params);

	// 获取常用语
	@POST("chatMessageRecord/getOftenUse.do")
	Observable<CommonResponse<List<OftenUseDTO>>> listOftenUse();

	// 删除常用语
	@FormUrlEncoded
	@POST("chatMessageRecord/deleteOftenuse.do")
	Observable<CommonResponse<String>> deleteOftenUse(@FieldMap Map<String, String> params);

	// 添加常用语
	@FormUrlEncoded
	@POST("chatMessageRecord/addOftenuse.do")
	Observable<CommonResponse<OftenUseDTO>> addOftenUse(@FieldMap Map<String, String> params);

	// 编辑常用语
	@FormUrlEncoded
	@POST("chatMessageRecord/editOftenuse.do")
	Observable<CommonResponse<OftenUseDTO>> editOftenUse(@FieldMap Map<String, String> params);

	/**
	 * Posts with no parameters and so with an empty body. The B counter is read into
	 * UnReadMessageDTO, the same payload type used by getUnreadCountC and getRemindCount.
	 */
	@POST("notifi/getCountB.do")
	Observable<CommonResponse<UnReadMessageDTO>> getUnreadCountB();

	/**
	 * Identical in shape to getUnreadCountB, differing only in the C path under notifi/.
	 */
	@POST("notifi/getCountC.do")
	Observable<CommonResponse<UnReadMessageDTO>> getUnreadCountC();

	/**
	 * Takes its count from the massage/ path rather than notifi/, yet returns the same
	 * UnReadMessageDTO, so a change to that DTO reaches all three counters.
	 */
	@POST("massage/remindCount.do")
	Observable<CommonResponse<UnReadMessageDTO>> getRemindCount();

	// 获取评论列表
	@FormUrlEncoded
    @POST("comment/getCommentList.do")
	Observable<CommonResponse<List<CommentDTO>>> listComments(@FieldMap Map<String, String> map);

	// 发送消息
	@FormUrlEncoded
    @POST("im/rcMsg.do")
	Observable<CommonResponse<SentMessageDTO>> sendMessage(@FieldMap Map<String, String> map);
}
