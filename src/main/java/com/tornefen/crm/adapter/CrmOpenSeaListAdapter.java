/*
 * Renders OpenSeaListDTO rows through a multi-type adapter that registers two item view delegates,
 * under view types 0 and 1. The base adapter and the delegates decide which delegate draws a given
 * row.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CrmOpenSeaListAdapter extends MultiItemTypeAdapter<OpenSeaListDTO> {

    public static final String ITEM_TYPE_0 = "0";
    public static final String ITEM_TYPE_1 = "1";

    public CrmOpenSeaListAdapter(Context context, List<OpenSeaListDTO> datas) {
        super(context, datas);
        addItemViewDelegate(0, new OpenSeaTypeZeroDelegate());
        addItemViewDelegate(1, new OpenSeaTypeOneDelegate());
    }
}
