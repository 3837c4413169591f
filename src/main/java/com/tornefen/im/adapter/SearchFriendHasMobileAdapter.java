/*
 * Binds friend search results that also show a phone number and an "ID:" line, along with the
 * avatar, the name or user id, and a two-state follow label. Tapping a label posts a FoucsEvent on
 * RxBus with the command, the friend and the row position, and no tag, so subscribers cannot tell
 * these events apart from other untagged ones by source.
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

public class SearchFriendHasMobileAdapter extends CommonAdapter<FriendDTO> {
	public SearchFriendHasMobileAdapter(Context context, int layoutId, List<FriendDTO> data) {
		super(context, layoutId, data);
	}

	@Override
	protected void convert(ViewHolder holder, FriendDTO t, int position) {
		bindFriendWithMobile(holder,t,position);
	}

	protected void bindFriendWithMobile(ViewHolder mViewHolder, final FriendDTO mFriendDTO, final int mPosition) {
		Glide.with(mContext).load(mFriendDTO.getHeadImage()).error(R.mipmap.core_default_mine_user_icon).into((ImageView) mViewHolder.getView(R.id.civ_user_head));
		// The leading "" makes the result a String no matter which branch of the conditional is
		// taken, so an empty name falls back to the user id.
		mViewHolder.setText(R.id.tv_user_name, "" + (TextUtils.isEmpty(mFriendDTO.getUserName()) ? mFriendDTO.getUserId() : mFriendDTO.getUserName()));
		// TextUtils.isEmpty treats null as empty, so a missing mobile number shows as a blank line
		// instead of text.
		mViewHolder.setText(R.id.tv_user_mobile, "" + (TextUtils.isEmpty(mFriendDTO.getMobile()) ? "" : mFriendDTO.getMobile()));
		mViewHolder.setText(R.id.tv_user_id, "ID:" + mFriendDTO.getUserId());
		// Friend and followed statuses show the remove label; every other status, followed-by
		// included, shows the add label, so exactly one of the two labels is visible.
		if (mFriendDTO.getFollowStatus() == FriendDTO.STATUS_FRIEND || mFriendDTO.getFollowStatus() == FriendDTO.STATUS_FOUCS) {
			mViewHolder.setVisible(R.id.tv_user_is_foucs, true);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, false);
		} else {
			mViewHolder.setVisible(R.id.tv_user_is_foucs, false);
			mViewHolder.setVisible(R.id.tv_user_add_foucs, true);
		}

		// Handlers are replaced on every bind so they always use this row's current friend and
		// position; the is_foucs label posts REMOVE, the add label posts ADD.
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
