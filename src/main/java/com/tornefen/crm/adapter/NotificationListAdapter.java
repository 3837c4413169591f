package com.tornefen.crm.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.crm.dto.NotificationListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Reminders of one category ("schedule", "order" or "sea"): title, content, remind time and
 * whether the reminder was read.
 */
public class NotificationListAdapter extends CommonAdapter<NotificationListDTO> {

    private String category;

    public NotificationListAdapter(Context context, int layoutId, List<NotificationListDTO> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Should be set before binding. A null or other category shows the create time.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    protected void convert(ViewHolder holder, NotificationListDTO item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getConcent());
        // Schedule reminders show when they remind; the others show when they were created.
        long time = "schedule".equals(category) ? item.getRemindDate() : item.getCreateTime();
        holder.setText(R.id.tv_time, TimeUtils.millis2String(time,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
        // The unread mark shows when the status is null or 0. Any other value counts as read.
        holder.setVisible(R.id.tv_unread, item.getReminderStatus() == null || item.getReminderStatus() == 0);
    }
}
