/*
 * Binds customer rows from CustomerListDTO: name, phone, and a level text that falls back to a
 * placeholder when empty. It also shows the last follow-up time as today, yesterday, the day
 * before or a date, and a source icon picked by customer type. The day count comes from
 * calendarDaysAgo, which compares local midnights rather than raw millisecond spans.
 */
package com.tornefen.crm.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CustomerListAdapter extends CommonAdapter {
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindCustomer(holder, (CustomerListDTO) item, position);
    }

    public CustomerListAdapter(Context context, int layoutId, List<CustomerListDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindCustomer(ViewHolder holder, CustomerListDTO customerListDTO, int position) {
        holder.setText(R.id.tv_customer_name, customerListDTO.getCustomerName());
        holder.setText(R.id.tv_customer_phone, customerListDTO.getCustomerPhone());
        holder.setText(R.id.tv_customer_level, TextUtils.isEmpty(customerListDTO.getParams()) ? "暂无" : customerListDTO.getParams());
        // A keep-up time of 0 is read as no follow-up yet, not as the epoch.
        if (customerListDTO.getKeepUpTime() == 0) {
            holder.setText(R.id.tv_customer_visit_time, "最后跟进时间: 暂无");
        } else {
            // The span is in calendar days: 0 is today, 1 yesterday, 2 the day
            // before; three or more days show a date.
            long daysAgo = calendarDaysAgo(customerListDTO.getKeepUpTime());
            if (daysAgo == 0) {
                holder.setText(R.id.tv_customer_visit_time, "最后跟进时间: 今天");
            } else if (daysAgo == 1) {
                holder.setText(R.id.tv_customer_visit_time, "最后跟进时间: 昨天");
            } else if (daysAgo == 2) {
                holder.setText(R.id.tv_customer_visit_time, "最后跟进时间: 前天");
            } else {
                holder.setText(R.id.tv_customer_visit_time, "最后跟进时间: " + TimeUtils.millis2String(customerListDTO.getKeepUpTime(),
                        new SimpleDateFormat("yyyy-MM-dd")));
            }
        }
        // Types 1 to 5 each pick their own icon, while null or any other value falls back to the
        // type 1 icon. Every branch sets iv_type, so a recycled row never keeps its previous icon.
        if (customerListDTO.getCustomerType() != null) {
            if (customerListDTO.getCustomerType().intValue() == 1) {
                holder.setImageResource(R.id.iv_type, R.mipmap.crm_customer_source_1);
            } else if (customerListDTO.getCustomerType().intValue() == 2) {
                holder.setImageResource(R.id.iv_type, R.mipmap.crm_customer_source_2);
            } else if (customerListDTO.getCustomerType().intValue() == 3) {
                holder.setImageResource(R.id.iv_type, R.mipmap.crm_customer_source_3);
            } else if (customerListDTO.getCustomerType().intValue() == 4) {
                holder.setImageResource(R.id.iv_type, R.mipmap.crm_customer_source_4);
            } else if (customerListDTO.getCustomerType().intValue() == 5) {
                holder.setImageResource(R.id.iv_type, R.mipmap.crm_customer_source_5);
            } else {
                holder.setImageResource(R.id.iv_type, R.mipmap.crm_customer_source_1);
            }
        } else {
            holder.setImageResource(R.id.iv_type, R.mipmap.crm_customer_source_1);
        }
    }

    /**
     * Counts calendar days by subtracting the two local midnights and dividing by a day's
     * milliseconds. For example, 23:50 yesterday against 00:10 now gives 1, though only 20 minutes
     * passed. Rounding absorbs a 23- or 25-hour day at a daylight saving change: 0.958 rounds to
     * 1. A future time gives a negative count, which lands in the date branch.
     */
    private static long calendarDaysAgo(long millis) {
        return Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(millis)) / (double) (1000 * 3600 * 24));
    }

    private static long startOfDay(long millis) {
        // Calendar.getInstance uses the default time zone, so day boundaries follow the device's
        // local calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

}
