/*
 * Binds each sent-SMS row from a MySMSListDTO, labelling the receiver count and formatting an
 * optional send time.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.MySMSListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Sent SMS: content, number of receivers and sending time.
 */
public class MySMSListAdapter extends CommonAdapter<MySMSListDTO> {

    public MySMSListAdapter(Context context, int layoutId, List<MySMSListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MySMSListDTO item, int position) {
        holder.setText(R.id.tv_content, item.getSmsContent());
        // The count follows a fixed label, so counts 5 shows as 发送人数: 5.
        holder.setText(R.id.tv_count, "发送人数: " + item.getCounts());
        // A null time leaves the text empty instead of reaching the formatter; any other value is
        // epoch milliseconds printed to the minute.
        holder.setText(R.id.tv_time, item.getCreateTime() == null ? "" : TimeUtils.millis2String(item.getCreateTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
    }
}
