/*
 * Binds each schedule row of one customer from a ScheduleDetailsDTO, turning the start time into
 * text and the numeric status into a label from a string array resource.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.ScheduleDetailsDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Schedules of one customer: theme, content, start time and status.
 */
public class CustomerScheduleAdapter extends CommonAdapter<ScheduleDetailsDTO> {

    public CustomerScheduleAdapter(Context context, int layoutId, List<ScheduleDetailsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ScheduleDetailsDTO item, int position) {
        holder.setText(R.id.tv_schedule_theme, item.getScheduleTitle());
        holder.setText(R.id.tv_schedule_content, item.getScheduleContent());
        // The start time is epoch milliseconds, formatted to the minute with a formatter created
        // for this one row.
        holder.setText(R.id.tv_schedule_start_time, TimeUtils.millis2String(item.getScheduleStartTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        // The status serves as a zero-based index into the crm_schedule_status array, so it must
        // lie between 0 and the array length minus one: status 2 shows the third entry, and an
        // index outside the array throws ArrayIndexOutOfBoundsException.
        holder.setText(R.id.tv_schedule_status,
                mContext.getResources().getStringArray(R.array.crm_schedule_status)[item.getScheduleStatus()]);
    }
}
