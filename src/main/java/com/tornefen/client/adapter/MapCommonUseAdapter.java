/*
 * Shows a list of MapCommonUseDTO entries, putting each entry's group content into tv_content of
 * the given row layout; convert forwards to the protected bindCommonUse, so a subclass can change
 * what a row shows.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MapCommonUseAdapter extends CommonAdapter<MapCommonUseDTO> {

    public MapCommonUseAdapter(Context context, int layoutId, List<MapCommonUseDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindCommonUse(ViewHolder holder, MapCommonUseDTO data, int position ){
        holder.setText(R.id.tv_content,data.getGroupContent());
    }
    @Override
    protected void convert(ViewHolder holder, MapCommonUseDTO data, int position) {
        bindCommonUse(holder,data,position);
    }
}
