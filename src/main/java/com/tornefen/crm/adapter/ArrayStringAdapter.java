/*
 * Shows a list of plain strings, one per row: convert casts each item to String and bindTitle puts
 * it in the row's tv_title view.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ArrayStringAdapter extends CommonAdapter {
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // The cast assumes the list holds only strings; any other item throws ClassCastException
        // when its row is bound.
        bindTitle(holder, (String) item, position);
    }

    public ArrayStringAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    protected void bindTitle(ViewHolder holder, String array, int position) {
        holder.setText(R.id.tv_title, array);
    }
}
