/*
 * Renders credit score notification messages with a fixed title, the message title as the change
 * text, and a formatted creation time. Read messages get a different color scheme. convert sends
 * each message to bindTrust.
 */
package com.tornefen.app.adapter;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.app.R;
import com.tornefen.basic.dto.TrustDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TrustAdapter extends CommonAdapter<TrustDTO>{
    public TrustAdapter(Context context, int layoutId, List<TrustDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TrustDTO trustDTO, int positon) {
        bindTrust(holder, trustDTO, positon);
    }

    protected void bindTrust(ViewHolder holder, TrustDTO trustDTO, int posiotn){
        //标题
        String title = "财神信用分更新了";
        holder.setText(R.id.tv_title, title);

        //分数变化
        String range = trustDTO.getMessageTitle();
        holder.setText(R.id.tv_rate, range);

        //时间
        String time = TimeUtils.millis2String(trustDTO.getCreateTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()));
        // createTime is in epoch milliseconds and is formatted as yyyy-MM-dd HH:mm in the device's
        // default locale and time zone.
        holder.setText(R.id.tv_limit, time);

        //已读消息置灰
        if (trustDTO.getIsReady() != null && trustDTO.getIsReady() == 1){
            // A read flag of exactly 1 sets all three texts to one fixed color. Null or any other
            // value uses three separate color resources. Both branches write every view, so
            // recycled rows are reset.
            holder.setTextColor(R.id.tv_title, Color.parseColor("#ADADAD"));
            holder.setTextColor(R.id.tv_rate, Color.parseColor("#ADADAD"));
            holder.setTextColor(R.id.tv_limit, Color.parseColor("#ADADAD"));
        }else{
            holder.setTextColorRes(R.id.tv_title, R.color.black_33);
            holder.setTextColorRes(R.id.tv_rate, R.color.black_66);
            holder.setTextColorRes(R.id.tv_limit, R.color.black_99);
        }
    }
}
