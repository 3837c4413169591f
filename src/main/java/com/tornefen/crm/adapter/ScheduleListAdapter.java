/*
 * Binds each schedule-theme row from a ScheduleListDTO, pairing the theme title with the count of
 * schedules under it.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.ScheduleListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Schedule themes with the number of schedules under each.
 */
public class ScheduleListAdapter extends CommonAdapter<ScheduleListDTO> {

    public ScheduleListAdapter(Context context, int layoutId, List<ScheduleListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ScheduleListDTO item, int position) {
        holder.setText(R.id.tv_title, item.getTitleName());
        // The count is turned into its decimal text before it is set, so 12 shows as "12".
        holder.setText(R.id.tv_num, String.valueOf(item.getNumber()));
    }
}
