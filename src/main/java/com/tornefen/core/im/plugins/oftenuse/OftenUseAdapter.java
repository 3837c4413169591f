/*
 * Binds each often-used phrase to a recycler row by writing its group content into the tv_content
 * view. convert only forwards to bindItem, so a subclass can change the binding by overriding that
 * one method.
 */
package com.tornefen.core.im.plugins.oftenuse;

import android.content.Context;

import com.tornefen.basic.im.dto.OftenUseDTO;
import com.tornefen.core.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OftenUseAdapter extends CommonAdapter<OftenUseDTO> {

    public OftenUseAdapter(Context context, int layoutId, List<OftenUseDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OftenUseDTO t, int position) {
        bindItem(holder,t,position);
    }

    protected void bindItem(ViewHolder holder,OftenUseDTO dto, int position) {
        holder.setText(R.id.tv_content,dto.getGroupContent());
    }
}
