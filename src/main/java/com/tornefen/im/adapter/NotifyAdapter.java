/*
 * Binds notification rows: the title and content joined by a line separator, the creation time
 * shown relative to now, and click and long-click on the content view forwarded to a listener set
 * on the adapter together with the row position and its NotifyDTO.
 */
package com.tornefen.im.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.im.dto.NotifyDTO;
import com.tornefen.core.constants.WebConstants;
import com.tornefen.im.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NotifyAdapter extends CommonAdapter<NotifyDTO> {
	public NotifyAdapter(Context context, int layoutId, List<NotifyDTO> data) {
		super(context, layoutId, data);
	}

	@Override
	protected void convert(ViewHolder holder, NotifyDTO t, int position) {
		bindNotify(holder,t,position);
	}

	protected void bindNotify(ViewHolder mViewHolder, final NotifyDTO mNotifyDTO, final int mPosition) {
		StringBuilder builder = new StringBuilder();
		// An empty or null title shows the content alone; otherwise the title,
		// WebConstants.LINE_SEPARATOR and the content are joined in that order.
		if (TextUtils.isEmpty(mNotifyDTO.getNotifiTitle())) {
			builder.append(mNotifyDTO.getNotifiContent());
		} else {
			builder.append(mNotifyDTO.getNotifiTitle()).append(WebConstants.LINE_SEPARATOR).append(mNotifyDTO.getNotifiContent());
		}
		mViewHolder.setText(R.id.tv_content, builder.toString());
		String timeStr = TimeUtils.getFriendlyTimeSpanByNow(mNotifyDTO.getCreateTime());
		mViewHolder.setText(R.id.tv_time, timeStr);
		// The listener is read at bind time, so rows already bound before
		// setOnContentClickListener is called get their handlers only when they are bound again.
		if (listener != null) {
			mViewHolder.setOnClickListener(R.id.cv_content, (view) -> {
				listener.onContentClick(mPosition, mNotifyDTO);
			});
			mViewHolder.setOnLongClickListener(R.id.cv_content, view -> {
				listener.onContentLongClick(mPosition,mNotifyDTO);
				// Returning true consumes the long press, so the plain click handler does not fire
				// as well when the finger lifts.
				return true;
			});
		}
	}
	private ContentClickListener listener;

	public void setOnContentClickListener(ContentClickListener mListener) {
		this.listener = mListener;
	}

	/**
	 * Implemented by the screen that owns the list; it receives the row position and the
	 * notification for both a tap and a long press.
	 */
	public interface ContentClickListener {
		void onContentClick(final int mPosition, final NotifyDTO mNotifyDTO);

		void onContentLongClick(final int mPosition, final NotifyDTO mNotifyDTO);
	}

}
