/*
 * Binds each customer row under a schedule theme from a ScheduleDetailsDTO: name, phone and the
 * schedule's start time.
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
 * Customers of a schedule theme: name, phone and start time.
 */
public class ScheduleDetailsCustomerAdapter extends CommonAdapter<ScheduleDetailsDTO> {

    public ScheduleDetailsCustomerAdapter(Context context, int layoutId, List<ScheduleDetailsDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ScheduleDetailsDTO item, int position) {
        holder.setText(R.id.tv_customer_name, item.getCustomerName());
        holder.setText(R.id.tv_customer_phone, item.getCustomerPhone());
        // The start time is epoch milliseconds, printed to the minute with 24-hour hours in the
        // default locale, using a formatter made for this row alone.
        holder.setText(R.id.tv_schedule_start_time, TimeUtils.millis2String(item.getScheduleStartTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
    }
}
