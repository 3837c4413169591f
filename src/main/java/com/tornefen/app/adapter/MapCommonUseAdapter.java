/*
 * Renders the common-use entries on the map page, putting each item's group content into one text
 * view.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.client.dto.MapCommonUseDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 地图页常用分支
 */

public class MapCommonUseAdapter extends CommonAdapter {
    public MapCommonUseAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // The cast requires every list item to be a MapCommonUseDTO; any other type throws
        // ClassCastException when its row binds.
        bindCommonUse(holder,(MapCommonUseDTO)o,position);
    }

    protected void bindCommonUse(ViewHolder holder, MapCommonUseDTO commonUseDTO, int position){
        holder.setText(R.id.tv_content,commonUseDTO.getGroupContent());
    }
}
