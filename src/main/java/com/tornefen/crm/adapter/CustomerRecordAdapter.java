/*
 * Binds each follow-up record row from a RecordListDTO; the base CommonAdapter inflates the layout
 * given to the constructor and calls convert once for every row it binds.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.RecordListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Follow-up records of one customer: title, content and creation time.
 */
public class CustomerRecordAdapter extends CommonAdapter<RecordListDTO> {

    public CustomerRecordAdapter(Context context, int layoutId, List<RecordListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RecordListDTO item, int position) {
        holder.setText(R.id.tv_record_theme, item.getKeepupRecordTitle());
        holder.setText(R.id.tv_record_content, item.getKeepupRecordContent());
        // The creation time is taken as epoch milliseconds and printed to the minute with 24-hour
        // hours in the device's default locale; a new SimpleDateFormat is built on every bind, so
        // no formatter is shared between rows.
        holder.setText(R.id.tv_record_create_time, TimeUtils.millis2String(item.getCreateTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
    }
}
