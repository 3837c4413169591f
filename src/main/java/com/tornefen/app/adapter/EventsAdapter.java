/*
 * Shows a list of events as thumbnail images only, each loaded through Glide into the row's image
 * view.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornefen.app.R;
import com.tornefen.basic.dto.EventsDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 活动列表适配器
 */

public class EventsAdapter extends CommonAdapter {
    public EventsAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindEvent(holder,(EventsDTO)o,position);
    }

    protected void bindEvent(ViewHolder holder, EventsDTO event, int position) {
        // The event_load drawable is shown until the thumbnail arrives. It also covers the gap
        // when a recycled row is rebound with a new URL.
        Glide.with(mContext)
                .load(event.getActivityThumbImg())
                .placeholder(R.drawable.event_load)
                .into((ImageView) holder.getView(R.id.iv_show));
    }
}
