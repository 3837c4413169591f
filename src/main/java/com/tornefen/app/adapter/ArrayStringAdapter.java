/*
 * Binds a list of strings to RecyclerView rows, showing each string in the title view of the given
 * layout. The base adapter calls convert once per row, and convert casts the raw item to String
 * before passing it on.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 字符串适配器
 */

public class ArrayStringAdapter extends CommonAdapter {


    public ArrayStringAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindString(holder,(String)o,position);
    }

    /**
     * Protected, so a subclass can override this to show strings differently without changing
     * convert.
     */
    protected void bindString(ViewHolder holder, String value, int position){
        holder.setText(R.id.tv_title,value);
    }
}
