/*
 * Shows a list of events as pictures: each row loads the event's thumbnail URL into the iv_show
 * image view with Glide.
 */
package com.tornefen.client.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tornefen.basic.dto.EventsDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EventsAdapter extends CommonAdapter<EventsDTO> {

    public EventsAdapter(Context context, int layoutId, List<EventsDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindEvent(ViewHolder holder, EventsDTO data, int position ){
        // Glide.with(mContext) ties the load to the adapter's context, and the client_event_load
        // drawable is shown in the view until the thumbnail arrives.
        com.bumptech.glide.Glide.with(mContext).load(data.getActivityThumbImg()).placeholder(R.drawable.client_event_load).into((ImageView)holder.getView(R.id.iv_show));
    }
    @Override
    protected void convert(ViewHolder holder, EventsDTO data, int position) {
        bindEvent(holder,data,position);
    }
}
