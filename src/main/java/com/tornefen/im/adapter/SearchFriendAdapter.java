/*
 * Binds friend search results: the avatar with a default icon on error, the name or user id, and a
 * two-state follow label chosen by follow status. Tapping a label posts a FoucsEvent on RxBus with
 * the command, the friend and the row position; unlike FoucsFriendAdapter, no tag is set on these
 * events.
 */
package com.tornefen.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornefen.basic.im.dto.FriendDTO;
import com.tornefen.basic.im.event.FoucsEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.im.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchFriendAdapter extends CommonAdapter<FriendDTO> {


	public SearchFriendAdapter(Context context, int layoutId, List<FriendDTO> data) {
		super(context, layoutId, data);
	}

	@Override
	protected void convert(ViewHolder holder, FriendDTO t, int position) {
		bindFriend(holder,t,position);
	}

	protected void bindFriend(ViewHolder mViewHolder, final FriendDTO mFriendDTO, final int mPosition) {
		Glide.with(mContext).load(mFriendDTO.getHeadImage()).error(R.mipmap.core_default_mine_user_icon).into((ImageView) mViewHolder.getView(R.id.civ_user_head));
		mViewHolder.setText(R.id.tv_user_name, TextUtils.isEmpty(mFriendDTO.getUserName()) ? "" + mFriendDTO.getUserId() : mFriendDTO.getUserName());
		// Friend and followed statuses both count as already following and show the remove label;
		// every other status, followed-by included, shows the add label.
		if (mFriendDTO.getFollowStatus() == FriendDTO.STATUS_FRIEND || mFriendDTO.getFollowStatus() == FriendDTO.STATUS_FOUCS) {
			mViewHolder.setVisible(R.id.tv_user_is_foucs, true);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, false);
		} else {
			mViewHolder.setVisible(R.id.tv_user_is_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, true);
		}

		// Set again on each bind so the event carries the current row's friend and position; this
		// label posts REMOVE and the add label posts ADD.
		mViewHolder.setOnClickListener(R.id.tv_user_is_foucs, (view) -> {
			FoucsEvent mFoucsEvent = new FoucsEvent();
			mFoucsEvent.setCmd(FoucsEvent.REMOVE);
			mFoucsEvent.setMFriendDTO(mFriendDTO);
			mFoucsEvent.setPosition(mPosition);
			RxBus.getDefault().post(mFoucsEvent);
		});
		mViewHolder.setOnClickListener(R.id.tv_user_add_foucs, (view) -> {
			FoucsEvent mFoucsEvent = new FoucsEvent();
			mFoucsEvent.setCmd(FoucsEvent.ADD);
			mFoucsEvent.setMFriendDTO(mFriendDTO);
			mFoucsEvent.setPosition(mPosition);
			RxBus.getDefault().post(mFoucsEvent);
		});
	}
}
