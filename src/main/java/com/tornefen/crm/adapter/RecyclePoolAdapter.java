/*
 * Binds each recycle-pool row from a RecyclePoolListDTO, with the date cut to the day and a
 * recoverable or not-recoverable label.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.RecyclePoolListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Customers in the recycle pool: name, phone, recovery time and whether the customer can be taken back.
 */
public class RecyclePoolAdapter extends CommonAdapter<RecyclePoolListDTO> {

    public RecyclePoolAdapter(Context context, int layoutId, List<RecyclePoolListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RecyclePoolListDTO item, int position) {
        holder.setText(R.id.tv_customer_name, item.getCustomerName());
        holder.setText(R.id.tv_customer_phone, item.getCustomerPhone());
        // The creation time fills the time field, shown as a date only.
        holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreateTime(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())));
        // Only status 1 counts as recoverable and shows 可恢复; 0, 2 or any other value shows 不可恢复.
        holder.setText(R.id.tv_status, item.getRecoveryUsableStatus() == 1 ? "可恢复" : "不可恢复");
    }
}
