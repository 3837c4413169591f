/*
 * Binds a list of plain strings into a recycler list, writing each string into the tv_title view
 * of the row layout given to the constructor.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ArrayStringAdapter extends CommonAdapter<String> {

    public ArrayStringAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Protected, so a subclass can change how a row is filled; convert only forwards here.
     */
    protected void bindString(ViewHolder holder, String data, int position ){
        holder.setText(R.id.tv_title,data);
    }
    @Override
    protected void convert(ViewHolder holder, String data, int position) {
        bindString(holder,data,position);
    }
}
