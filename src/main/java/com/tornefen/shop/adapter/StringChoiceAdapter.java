/*
 * Lists plain strings one per row: convert casts each item to String and bindString writes it into
 * the title view.
 */
package com.tornefen.shop.adapter;

import android.content.Context;

import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StringChoiceAdapter extends CommonAdapter {



    public StringChoiceAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }



    protected void bindString(ViewHolder holder, String string, int position) {
        holder.setText(R.id.tv_title,string);
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // Items must be Strings, because the cast throws on any other type.
        bindString(holder,(String)item,position);
    }
}
