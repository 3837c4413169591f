/*
 * Shows another user's profile, follow state, optional image and comment list, all keyed by the
 * routed friendId. initView asks the presenter for user info and comments, and the presenter
 * answers through the View2 callbacks, which fill the data bindings. isFollowed is shared state:
 * showFollowButtonStatus, updataFriendStatus and updataUnfollowFriend write it, and toggleFollow
 * reads it to choose between following and a confirmed unfollow. initListener needs popupWindow
 * from handleSavedState and commentAdapter from initView, so both must run before it. A
 * remark-change event on RxBus reloads the whole user info.
 */
package com.tornefen.im.ui.activity.userdetails;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tornefen.basic.im.dto.UserInfoForFrientShipDTO;
import com.tornefen.basic.im.event.OnUserRemarkChangeEvent;
import com.tornefen.basic.shop.dto.CommentDTO;
import com.tornefen.core.databinding.ImageShowPopupBinding;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.DensityUtils;
import com.tornefen.im.R;
import com.tornefen.im.binding.CommentHeadBinding;
import com.tornefen.im.binding.UserDetailsActivityBinding;
import com.tornefen.im.adapter.CommentAdapter;
import com.tornefen.im.base.BaseActivity;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jiahuaandroid.basetools.utils.ACache;
import com.jiahuaandroid.basetools.utils.CUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
@Route(path="/im/UserDetails")
public class UserDetailsActivity extends BaseActivity<UserDetailsPresenter> implements UserDetailsContract.View2 {
	/**
	 * Filled from the "friendId" extra by ARouter injection. It is the key for every presenter
	 * request, the chat target id and the id query parameter of the web page.
	 */
	@Autowired(name = "friendId")
	public BigInteger friendId;

	/**
	 * 绑定数据
	 */
	private UserDetailsActivityBinding binding;
	/**
	 * Content of the image preview popup. It is inflated in createContentView so that
	 * initPopupWindow can wrap its root.
	 */
	private ImageShowPopupBinding imgPopupBinding;
	/**
	 * Created by initPopupWindow during handleSavedState. setupPopupListeners and the image click
	 * dereference it, so it must exist before initListener runs.
	 */
	private PopupWindow popupWindow;
	/**
	 * 用户名称
	 */
	private String userName;
	/**
	 * 是否关注
	 */
	private boolean isFollowed;

	/**
	 * Backing list handed to commentAdapter. notifyCommentAdapter refills this same list instead
	 * of replacing it, so the adapter keeps seeing the current data.
	 */
	private List<CommentDTO> comments;
	private CommentAdapter commentAdapter;
	/**
	 * Header row placed above the comments; tapping it opens the same web page as the shop row.
	 */
	private CommentHeadBinding commentHeadBinding;
	/**
	 * Adapter actually set on the RecyclerView, with the header at position 0 ahead of the
	 * comments. Change notifications go through it so the header offset is counted.
	 */
	private HeaderAndFooterWrapper headerWrapper;


	@Override
	protected void injectComponent() {
		// Has the activity component inject the presenter, which
		// UserDetailsActivityMembersInjector does through MvpActivityMembersInjector.
		createActivityComponent().injectUserDetails(this);
	}

	@Override
	protected View createContentView() {
		// All three bindings are inflated without a parent. Only the main root becomes the content
		// view; the popup root goes into popupWindow and the header root into headerWrapper.
		binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_activity_user_details, null, false);
		imgPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.core_pop_img_show, null, false);
		commentHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.im_item_comment_head, null, false);
		return binding.getRoot();
	}

	@Override
	protected void handleSavedState(Bundle savedInstanceState) {
		super.handleSavedState(savedInstanceState);
		binding.includedTitle.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
		binding.includedTitle.title.setText(R.string.im_more_details);
		// The edit menu must be inflated here so that showFollowButtonStatus can later find
		// R.id.edit and toggle it.
		binding.includedTitle.toolbar.inflateMenu(R.menu.im_menu_edit);
		initPopupWindow();
		// The cached "audit" flag hides the comment list only when it equals "1". Any other value,
		// including an absent entry (null), shows the list.
		if ("1".equals(ACache.get(activity).getAsString("audit"))) {
			binding.recyclerView.setVisibility(View.GONE);
		} else {
			binding.recyclerView.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void initView() {
		super.initView();
		// User info is requested first. The comment request is sent only after comments and
		// headerWrapper exist, because its callback notifyCommentAdapter uses both.
		loadUserInfo();

		comments = new ArrayList<>();
		commentAdapter = new CommentAdapter(activity,R.layout.im_item_comment,comments);
		headerWrapper = new HeaderAndFooterWrapper(commentAdapter);
		headerWrapper.addHeaderView(commentHeadBinding.getRoot());
		binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// Adds a 1 dp bottom gap under every row, header included. For example, at density
				// 3 this is 3 px.
				outRect.set(0, 0, 0, DensityUtils.dp2px(activity, 1));
			}
		});
		// A staggered grid with one span lays the rows out as a plain vertical list.
		binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		binding.recyclerView.setAdapter(headerWrapper);

		//根据userid请求该user关联的动态信息
		presenter.loadComments(friendId);
	}
	@Override
	public void notifyCommentAdapter(List<CommentDTO> data) {
		// Clears and refills the existing list, then notifies the wrapper rather than
		// commentAdapter so that positions stay shifted by the header.
		comments.clear();
		comments.addAll(data);
		headerWrapper.notifyDataSetChanged();
	}

	@Override
	protected void initListener() {
		super.initListener();
		// Must come after handleSavedState has built popupWindow.
		setupPopupListeners();
		//返回
		RxToolbar.navigationClicks(binding.includedTitle.toolbar).compose(bindToLifecycle())
				.subscribe(o -> {
					// Every subscription in this method is tied to the activity lifecycle through
					// bindToLifecycle, and errors go to the shared onError handler.
					onBackPressedSupport();
				}, onError);
		//备注编辑
		RxToolbar.itemClicks(binding.includedTitle.toolbar).filter(menuItem -> menuItem.getItemId() == R.id.edit)
				.compose(bindToLifecycle())
				.subscribe(menuItem -> {
					// The edit item is visible only while the user is followed (see
					// showFollowButtonStatus).
					openRemarkPage();
				}, onError);
		// 聊天
		RxView.clicks(binding.sendMessageButton).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
				.subscribe(o -> {
					// throttleFirst passes only the first click in each 2000 ms window. Taps at 0
					// ms and 1500 ms open one chat; a tap at 2100 ms opens another.
					startChat();
				}, onError);
		// 关注or取消
		RxView.clicks(binding.followButton).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
				.subscribe(o -> {
					// Reads isFollowed to decide between following and a confirmed unfollow.
					toggleFollow();
				}, onError);
		//进入动态页
		RxView.clicks(binding.shopLayout).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
				.subscribe(o -> {
					openWebPage();
				}, onError);
		RxView.clicks(commentHeadBinding.rootLayout).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
				.subscribe(o -> {
					// The header, the shop row and any comment item all open the same web page for
					// friendId.
					openWebPage();
				}, onError);
		commentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				openWebPage();
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Returning false leaves long clicks unconsumed.
				return false;
			}
		});
		//图片展示
		RxView.clicks(binding.imgPreview).compose(bindToLifecycle()).throttleFirst(2000, TimeUnit.MILLISECONDS)
				.subscribe(o -> {
					// The URL was stored as the content description by setImgUrl. Glide decodes it
					// to a bitmap, and the popup opens only once the bitmap is ready.
					String url = binding.imgPreview.getContentDescription().toString();
					Glide.with(activity).load(url)
							.asBitmap()
							.into(new SimpleTarget<Bitmap>() {
								@Override
								public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
									imgPopupBinding.image.setImageBitmap(resource);
									showPopupWindow(popupWindow);
								}
							});
				}, onError);



		// Posted when a remark changes. Reloading the full info refreshes the remark name and the
		// remark row.
		RxBus.getDefault().toObserverable(OnUserRemarkChangeEvent.class)
				.compose(bindToLifecycle())
				.subscribe(o -> {
					loadUserInfo();
				}, onError);
	}

	private void openWebPage() {
		// Builds the page address as getWebUrl() + "?id=" + friendId. For example, a base ending
		// in "caishen/proviewShop" with id 123 gives "...caishen/proviewShop?id=123".
		ARouter.getInstance().build("/core/web")
				.withString("web_home_url", presenter.getWebUrl() + "?" + "id=" + friendId)
				.navigation();
	}

	private void loadUserInfo() {
		presenter.loadUserInfo(friendId);
	}

	private void showPopupWindow(final PopupWindow popupWindow) {
		// Centers the popup over the activity root and dims the background to 0.4; the dismiss
		// listener restores it to 1.
		popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
		backgroundAlpha(0.4f);
	}

	private void setupPopupListeners() {
		// Restores the background on every kind of dismissal, not only a tap on the image.
		popupWindow.setOnDismissListener(() -> {
			backgroundAlpha(1f);
		});
		// A tap anywhere on the popup content closes it.
		RxView.clicks(imgPopupBinding.root).compose(bindToLifecycle()).subscribe(o -> popupWindow.dismiss(), onError);
	}

	private void initPopupWindow() {
		Point point = CUtils.getPoint();
		// The width is point.x minus 30 dp; for example, 1080 px at density 3 gives 1080 - 90 =
		// 990 px. The height wraps the image.
		popupWindow = new PopupWindow(imgPopupBinding.getRoot(), point.x - DensityUtils.dp2px(activity, 30), ViewGroup.LayoutParams.WRAP_CONTENT);
		configurePopupWindow(popupWindow);
		popupWindow.setAnimationStyle(R.style.shop_style);
	}

	private void configurePopupWindow(PopupWindow popupWindow) {
		popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
		// A focusable popup takes key events, so the back key can close it. Because outside
		// touches do not count, closing otherwise relies on tapping the content.
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(false);
	}

	/**
	 * 备注设置页
	 */
	private void openRemarkPage() {
		// Sends the same "friendId" key that this activity reads on the routing side.
		ARouter.getInstance().build("/im/UserRemark")
				.withObject("friendId", (Object) friendId)
				.navigation();
	}


	/**
	 * 添加或取消关注
	 */
	private void toggleFollow() {
		// When following, a confirmation dialog comes first and unfollow runs only on the positive
		// button; the negative button just closes the dialog. When not following, follow is
		// requested at once.
		if (isFollowed) {
			new AlertDialog.Builder(activity).setTitle("确定不再关注此人？")
					.setPositiveButton("确定", (dialog, which) -> {
						((UserDetailsPresenter) presenter).unfollow(friendId);
					})
					.setNegativeButton("取消", null).show();
		} else {
			presenter.follow(friendId);
		}
	}

	/**
	 * 开启聊天
	 */
	private void startChat() {
		// Opens a private conversation whose target id is friendId's decimal text. userName is the
		// title, and it is set only once bindUserInfo has run.
		RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, String.valueOf(friendId),
				userName);
	}

	@Override
	public void updataFriendStatus() {
		// Called after a follow request succeeds. Setting isFollowed makes the next follow tap ask
		// for an unfollow confirmation.
		isFollowed = true;
		toast("关注成功");
		binding.followButton.setText(R.string.im_be_followed);
		binding.followButton.setBackgroundColor(Color.parseColor("#B3B3B3"));
	}

	@Override
	public void updataUnfollowFriend() {
		// Called after an unfollow succeeds. Clearing isFollowed makes the next tap follow without
		// a dialog.
		isFollowed = false;
		toast("取消关注成功");
		binding.followButton.setText(R.string.im_add_follow);
		binding.followButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
	}

	@Override
	public void showBuserInfoData(UserInfoForFrientShipDTO dto) {
		// For business users: the shared fields are filled first, then the company fields, and the
		// company rows are shown.
		bindUserInfo(dto);
		binding.companyText.setText(dto.getCompanyName());
		binding.companyAddressText.setText(dto.getAddress());
		binding.companyBusinessText.setText(dto.getCompanyBusiness());
		binding.companyLayout.setVisibility(View.VISIBLE);
		binding.companyAddressLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showCuserInfoData(UserInfoForFrientShipDTO dto) {
		// For other users: the shared fields are filled and the company, address and business rows
		// are hidden.
		bindUserInfo(dto);
		binding.companyLayout.setVisibility(View.GONE);
		binding.companyAddressLayout.setVisibility(View.GONE);
		binding.businessLayout.setVisibility(View.GONE);
	}

	@Override
	public void setFriendMobile(String mobile) {
		// A null or empty mobile hides the whole row instead of showing a blank one.
		if (TextUtils.isEmpty(mobile)) {
			binding.mobileLayout.setVisibility(View.GONE);
		} else {
			binding.mobileText.setText(mobile);
			binding.mobileLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setRemarkDec(String remark) {
		if (TextUtils.isEmpty(remark)) {
			binding.remarkLayout.setVisibility(View.GONE);
		} else {
			binding.remarkText.setText(remark);
			binding.remarkLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setSignature(String signature) {
		// The presenter calls this only for a non-empty introduction, so otherwise the earlier
		// text stays.
		binding.signatureText.setText(signature);
	}

	@Override
	public void setScore(String score) {
		// The score view appears only once this is called, which the presenter does for business
		// users that have a credit score.
		binding.scoreText.setText(score);
		binding.scoreText.setVisibility(View.VISIBLE);
	}

	@Override
	public void setVipTagVisibility(boolean isVisibility) {
		if (isVisibility) {
			binding.vipTagIcon.setVisibility(View.VISIBLE);
		} else {
			binding.vipTagIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void setPartnerTagVisibility(boolean isVisibility) {
		if (isVisibility) {
			binding.partnerTagIcon.setVisibility(View.VISIBLE);
		} else {
			binding.partnerTagIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void setImgUrl(String url) {
		// An empty URL hides the image row, but the URL is still stored and loaded below.
		if (TextUtils.isEmpty(url)) {
			binding.imageLayout.setVisibility(View.GONE);
		} else {
			binding.imageLayout.setVisibility(View.VISIBLE);
		}
		// The preview click handler reads the URL back from this content description.
		binding.imgPreview.setContentDescription(url);
		// Clears the old image first so that a reload, for example after a remark change, does not
		// briefly show stale content.
		binding.imgPreview.setImageBitmap(null);
		Glide.with(activity).load(url).into(binding.imgPreview);
	}

	/**
	 * 绑定数据
	 */
	private void bindUserInfo(UserInfoForFrientShipDTO dto) {
		// Falls back to "未知" when the name is empty. With a remark, the remark becomes the main
		// text and the name appears in brackets: name "abc" and remark "xyz" give "xyz" and
		// "(abc)".
		userName = TextUtils.isEmpty(dto.getUserName()) ? "未知" : dto.getUserName();
		if (TextUtils.isEmpty(dto.getFriendRemarkName())) {
			binding.nameRemarkText.setText(userName);
			binding.nameText.setText("");
		} else {
			binding.nameText.setText("(" + userName + ")");
			binding.nameRemarkText.setText(dto.getFriendRemarkName());
		}
		binding.idText.setText("ID: " +dto.getUserId());
		binding.avatarImage.setImageBitmap(null);
		// Shows the default avatar while the head image loads.
		Glide.with(activity).load(dto.getHeadImage()).placeholder(R.mipmap.core_c_default_avantar).into(binding.avatarImage);
	}

	/**
	 * 更改关注状态
	 */
	@Override
	public void showFollowButtonStatus(boolean isFoucs) {
		// Syncs isFollowed with the server status. The remark edit item is offered only for a
		// followed user.
		this.isFollowed = isFoucs;
		if (isFoucs) {
			binding.followButton.setText(R.string.im_be_followed);
			binding.followButton.setBackgroundColor(Color.parseColor("#B3B3B3"));
			binding.includedTitle.toolbar.getMenu().findItem(R.id.edit).setVisible(true);
		} else {
			binding.followButton.setText(R.string.im_add_follow);
			binding.followButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
			binding.includedTitle.toolbar.getMenu().findItem(R.id.edit).setVisible(false);
		}
	}
}
