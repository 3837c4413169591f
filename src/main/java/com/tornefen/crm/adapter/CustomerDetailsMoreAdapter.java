/*
 * Backs a list of strings: convert casts each item to String and hands it to bindMoreItem. That is
 * an overridable hook whose body here leaves every row as its layout inflates it.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CustomerDetailsMoreAdapter extends CommonAdapter {
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindMoreItem(holder, (String) item, position);
    }

    public CustomerDetailsMoreAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    protected void bindMoreItem(ViewHolder holder, String titleEntity, int position) {}
}
