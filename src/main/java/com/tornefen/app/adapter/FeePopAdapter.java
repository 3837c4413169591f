/*
 * Lists fee options to choose from, built from dictionary entries. Each row shows the entry's
 * prompt, and its text view is marked selected when isSeleted equals 1.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.SysDictDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 创意大赛--选择费用
 */

public class FeePopAdapter extends CommonAdapter {
    public FeePopAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindFee(holder,(SysDictDTO)o,position);
    }

    protected void bindFee(ViewHolder holder, SysDictDTO dictDTO, int position) {
        // Both states are set explicitly because holders are reused; any value other than 1,
        // including 0, shows as unselected.
        if (dictDTO.getIsSeleted() == 1) {
            holder.getView(R.id.tv_item_name).setSelected(true);
        } else {
            holder.getView(R.id.tv_item_name).setSelected(false);
        }
        holder.setText(R.id.tv_item_name, dictDTO.getPrompt());
    }
}
