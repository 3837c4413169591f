/*
 * Binds each selectable schedule theme from a ScheduleThemeDTO, showing only its name.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.ScheduleThemeDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Schedule themes to choose from.
 */
public class ScheduleThemeAdapter extends CommonAdapter<ScheduleThemeDTO> {

    public ScheduleThemeAdapter(Context context, int layoutId, List<ScheduleThemeDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ScheduleThemeDTO item, int position) {
        // The theme name is the row's only content; the layout's other views, if any, are left as
        // inflated.
        holder.setText(R.id.tv_title, item.getName());
    }
}
