/*
 * Binds FriendDTO rows for a follow list: the avatar with a default icon on load error, the name
 * with a fallback to the user id, and one of three action labels picked by follow status. Taps
 * change no data here; each label posts a FoucsEvent on RxBus that carries a command, the friend,
 * the row position and this adapter's tag, and whatever subscribes to the bus does the actual
 * work.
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

public class FoucsFriendAdapter extends CommonAdapter<FriendDTO> {
	/**
	 * Copied into every posted event so a subscriber that serves several of these adapters can
	 * tell which list the tap came from.
	 */
	private String tag;

	public FoucsFriendAdapter(Context context, int layoutId, List<FriendDTO> data, String tag) {
		super(context, layoutId, data);
		this.tag = tag;
	}

	@Override
	protected void convert(ViewHolder holder, FriendDTO t, int position) {
		bindFriend(holder, t, position);
	}

	protected void bindFriend(ViewHolder mViewHolder, final FriendDTO mFriendDTO, final int mPosition) {
		Glide.with(mContext).load(mFriendDTO.getHeadImage()).error(R.mipmap.core_default_mine_user_icon).into((ImageView) mViewHolder.getView(R.id.civ_user_head));
		// Appending "" turns the user id into a String whatever its type, so a blank name shows
		// the id instead.
		mViewHolder.setText(R.id.tv_user_name, TextUtils.isEmpty(mFriendDTO.getUserName()) ? mFriendDTO.getUserId() + "" : mFriendDTO.getUserName());
		// Each branch sets all three labels because holders are recycled. At most one label is
		// visible: friend, followed and followed-by statuses each show their own label, and any
		// other status hides all three.
		if (mFriendDTO.getFollowStatus() == FriendDTO.STATUS_FRIEND) {
			mViewHolder.setVisible(R.id.tv_user_is_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_focus_our, true);
		} else if (mFriendDTO.getFollowStatus() == FriendDTO.STATUS_FOUCS) {
			mViewHolder.setVisible(R.id.tv_user_is_foucs, true);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_focus_our, false);
		} else if (mFriendDTO.getFollowStatus() == FriendDTO.STATUS_BE_FOUCS) {
			mViewHolder.setVisible(R.id.tv_user_is_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, true);
			mViewHolder.setVisible(R.id.tv_user_focus_our, false);
		} else{
			mViewHolder.setVisible(R.id.tv_user_is_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_focus_our, false);
		}

		// Listeners are set again on every bind, replacing the earlier ones, so each event carries
		// the friend and position of the row's current item. The is_foucs and focus_our labels
		// both post REMOVE; only add_foucs posts ADD.
		mViewHolder.setOnClickListener(R.id.tv_user_is_foucs, (view) -> {
			FoucsEvent mFoucsEvent = new FoucsEvent();
			mFoucsEvent.setCmd(FoucsEvent.REMOVE);
			mFoucsEvent.setMFriendDTO(mFriendDTO);
			mFoucsEvent.setPosition(mPosition);
			mFoucsEvent.setTag(this.tag);
			RxBus.getDefault().post(mFoucsEvent);
		});
		mViewHolder.setOnClickListener(R.id.tv_user_add_foucs, (view) -> {
			FoucsEvent mFoucsEvent = new FoucsEvent();
			mFoucsEvent.setCmd(FoucsEvent.ADD);
			mFoucsEvent.setMFriendDTO(mFriendDTO);
			mFoucsEvent.setPosition(mPosition);
			mFoucsEvent.setTag(this.tag);
			RxBus.getDefault().post(mFoucsEvent);
		});
		mViewHolder.setOnClickListener(R.id.tv_user_focus_our, (view) -> {
			FoucsEvent mFoucsEvent = new FoucsEvent();
			mFoucsEvent.setCmd(FoucsEvent.REMOVE);
			mFoucsEvent.setMFriendDTO(mFriendDTO);
			mFoucsEvent.setPosition(mPosition);
			mFoucsEvent.setTag(this.tag);
			RxBus.getDefault().post(mFoucsEvent);
		});
	}
}
