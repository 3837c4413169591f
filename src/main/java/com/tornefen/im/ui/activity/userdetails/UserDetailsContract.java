/*
 * Defines the three roles of the user details screen. UserDetailsActivity implements View2,
 * UserDetailsPresenter implements Presenter, and UserDetailsModel implements Model. Control flows
 * from the activity into Presenter methods keyed by friendId, then to Model calls that return
 * Observables of CommonResponse. Results come back to the activity through the View2 callbacks.
 */
package com.tornefen.im.ui.activity.userdetails;

import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.basic.shop.dto.CommentDTO;
import com.tornefen.basic.shop.query.CommentQuery;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.ActivityView;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.util.List;

public interface UserDetailsContract {
	interface View2 extends ActivityView {

		/**
		 * Called after a follow request succeeds.
		 */
		void updataFriendStatus();

		/**
		 * Called after an unfollow request succeeds.
		 */
		void updataUnfollowFriend();

		/**
		 * 绑定B端用户数据
		 */
		void showBuserInfoData(UserInfoForFrientShipDTO data);

		/**
		 * 绑定C端用户数据
		 */
		void showCuserInfoData(UserInfoForFrientShipDTO data);

		/**
		 * A null or empty mobile hides the mobile row.
		 */
		void setFriendMobile(String mobile);

		/**
		 * A null or empty remark hides the remark row.
		 */
		void setRemarkDec(String remark);

		void setSignature(String signature);

		void setScore(String score);

		void setVipTagVisibility(boolean isVisibility);

		void setPartnerTagVisibility(boolean isVisibility);

		void setImgUrl(String url);

		/**
		 * 根据是否被关注设置UI
		 */
		void showFollowButtonStatus(boolean b);

		/**
		 * Receives the full comment list, which replaces whatever is currently shown.
		 */
		void notifyCommentAdapter(List<CommentDTO> data);
	}

	interface Presenter {

		void follow(BigInteger friendId);

		void unfollow(BigInteger friendId);

		void loadUserInfo(BigInteger friendId);

		String getWebUrl();

		void loadComments(BigInteger friendId);
	}

	interface Model extends com.tornefen.im.base.mvp.Model {

		Observable<CommonResponse<String>> follow(FriendFoucsQuery query);

		Observable<CommonResponse<String>> unfollow(FriendFoucsQuery query);

		Observable<CommonResponse<UserInfoForFrientShipDTO>> getUserInfo(UserInfoQuery query);

		String getShopUrl();

		Observable<CommonResponse<List<CommentDTO>>> getComments(CommentQuery query);
	}
}
