package com.tornefen.im.ui.activity.userdetails;

import android.text.TextUtils;

import com.tornefen.basic.constant.UserTypeEnum;
import com.tornefen.basic.im.dto.UserInfoDTO;
import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.im.query.FriendFoucsQuery;
import com.tornefen.basic.im.query.UserInfoQuery;
import com.tornefen.basic.shop.dto.CommentDTO;
import com.tornefen.basic.shop.query.CommentQuery;
import com.tornefen.core.component.EmptyDefaultObserver;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.http.CommonResponse;
import com.tornefen.im.base.mvp.RxActivityPresenter;

import java.math.BigInteger;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the screen's requests into model calls and pushes the results back to View2. Each request
 * builds a query from friendId and runs the call on the IO schedulers. It unwraps
 * CommonResponse.getData, switches to the main thread and reaches the view only if it is still
 * attached. loadUserInfo splits the data across several View2 setters and chooses the business or
 * other layout by user type.
 */
public class UserDetailsPresenter extends RxActivityPresenter<UserDetailsContract.View2, UserDetailsModel> implements UserDetailsContract.Presenter {

	@Inject
	public UserDetailsPresenter() {
	}

	@Override
	public void follow(BigInteger friendId) {
		FriendFoucsQuery query = new FriendFoucsQuery();
		query.setFriendId(friendId);
		// The order matters: the request runs on IO, the data is extracted, and then delivery
		// moves to the main thread so the view callback can touch the UI.
		model.follow(query)
				.compose(applyIoSchedulers())
				.map(CommonResponse::getData)
				.compose(applyMainThread())
				.subscribe(new EmptyDefaultObserver() {
					@Override
					public void onNext(Object o) {
						// The returned string is not inspected; any onNext counts as success.
						handleFollowResult((String) o);
					}

					public void handleFollowResult(String data) {
						if (isViewAttached()) {
							getView().updataFriendStatus();
						}
					}
				});
	}

	@Override
	public String getWebUrl() {

		// Returns the shop page base; the activity appends the id query.
		return model.getShopUrl();
	}

	@Override
	public void loadComments(BigInteger friendId) {
		CommentQuery query = new CommentQuery();
		// Comments are looked up by the friend's id as the user id.
		query.setUserId(friendId);
		model.getComments(query)
				.compose(applyIoSchedulers())
				.map(CommonResponse::getData)
				.compose(applyMainThread())
				.subscribe(new EmptyDefaultObserver() {
					@Override
					public void onNext(Object o) {
						handleComments((List<CommentDTO>) o);
					}

					public void handleComments(List<CommentDTO> data) {
						if (isViewAttached()) {
							getView().notifyCommentAdapter(data);
						}
					}
				});
	}

	@Override
	public void loadUserInfo(BigInteger friendId) {
		UserInfoQuery query = new UserInfoQuery();
		query.setFriendId(friendId);
		model.getUserInfo(query)
				.compose(applyIoSchedulers())
				.map(CommonResponse::getData)
				.compose(applyMainThread())
				.subscribe(new ErrorObserver<UserInfoForFrientShipDTO>() {
					@Override
					public void onNext(UserInfoForFrientShipDTO o) {
						handleUserInfo(o);
					}

					public void handleUserInfo(UserInfoForFrientShipDTO data) {
						if (isViewAttached()) {
							Integer userType = data.getUserType();
							// A business type gets the company layout and, when a credit score
							// exists, a score text prefixed with "信用分" and formatted with pattern
							// "#". Every other type gets the plain layout.
							if (UserTypeEnum.TYPE_B.getValue().intValue() == userType) {
								getView().showBuserInfoData(data);
								if (data.getCreditScore() != null) {
									getView().setScore("信用分" + NumberFormatUtils.formatNumber(data.getCreditScore(), "#"));
								}
							} else {
								getView().showCuserInfoData(data);
							}
							String mobile = data.getFriendMobile();
							getView().setFriendMobile(mobile);
							String selfIntroduction = data.getSelfIntroduction();
							// The signature is set only when non-empty, so an empty introduction
							// leaves the current text unchanged.
							if (!TextUtils.isEmpty(selfIntroduction)) {
								getView().setSignature(selfIntroduction);
							}
							String remark = data.getRemark();
							getView().setRemarkDec(remark);
							String imgUrl = data.getFriendImgUrl();
							getView().setImgUrl(imgUrl);
							// The follow button reads as followed for either the friend status or
							// the focus status.
							if (data.getFollowStatus() == UserInfoDTO.STATUS_FRIEND || data.getFollowStatus() == UserInfoDTO.STATUS_FOUCS) {
								getView().showFollowButtonStatus(true);
							} else {
								getView().showFollowButtonStatus(false);
							}
							// The VIP tag shows only for vipStatus 1 or 2; null or any other value
							// hides it.
							getView().setVipTagVisibility(data.getVipStatus() == null ? false : (data.getVipStatus() == 1 || data.getVipStatus() == 2) ? true : false);
							// The partner tag shows only when isCautionMoney is 1; null or any
							// other value hides it.
							getView().setPartnerTagVisibility(data.getIsCautionMoney() == null ? false : data.getIsCautionMoney() == 1 ? true : false);
						}
					}
				});
	}

	@Override
	public void unfollow(BigInteger friendId) {
		FriendFoucsQuery query = new FriendFoucsQuery();
		query.setFriendId(friendId);
		// Same pipeline as follow; a successful onNext flips the view back to the unfollowed
		// state.
		model.unfollow(query)
				.compose(applyIoSchedulers())
				.map(CommonResponse::getData)
				.compose(applyMainThread())
				.subscribe(new EmptyDefaultObserver() {
					@Override
					public void onNext(Object o) {
						handleUnfollowResult((String) o);
					}

					public void handleUnfollowResult(String data) {
						if (isViewAttached()) {
							getView().updataUnfollowFriend();
						}
					}
				});
	}
}
