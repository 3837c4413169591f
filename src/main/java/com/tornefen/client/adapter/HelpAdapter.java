/*
 * Lists help topics, each row showing the topic's subject text and an image loaded from the
 * topic's image URL.
 */
package com.tornefen.client.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tornefen.basic.client.dto.HelpDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HelpAdapter extends CommonAdapter<HelpDTO> {

    public HelpAdapter(Context context, int layoutId, List<HelpDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindHelp(ViewHolder holder, HelpDTO data, int position ){
        holder.setText(R.id.tv_help_subject,data.getHelpSubject());
        // Glide loads the picture from getHelpImgUrl() asynchronously and, unlike the events list,
        // no placeholder drawable is given, so the view stays without a picture until the load
        // finishes.
        com.bumptech.glide.Glide.with(mContext).load(data.getHelpImgUrl()).into((ImageView) holder.getView(R.id.iv_help_img));
    }
    @Override
    protected void convert(ViewHolder holder, HelpDTO data, int position) {
        bindHelp(holder,data,position);
    }
}
