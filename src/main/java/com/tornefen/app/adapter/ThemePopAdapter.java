/*
 * Shows dictionary entries as selectable list items, with each entry's prompt as the text.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.SysDictDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ThemePopAdapter extends CommonAdapter<SysDictDTO>{
    public ThemePopAdapter(Context context, int layoutId, List<SysDictDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SysDictDTO sysDictDTO, int positon) {
        bindThemePop(holder, sysDictDTO, positon);
    }

    protected void bindThemePop(ViewHolder holder, SysDictDTO sysDictDTO, int position){
        // Only isSeleted == 1 marks the text view selected, which lets state-based drawables or
        // colors on it react. Every other value clears the state, so a recycled row never stays
        // selected. The value is unboxed here, so it must not be null.
        if (sysDictDTO.getIsSeleted() == 1){
            holder.getView(R.id.tv_item_name).setSelected(true);
        }else{
            holder.getView(R.id.tv_item_name).setSelected(false);
        }
        holder.setText(R.id.tv_item_name, sysDictDTO.getPrompt());
    }
}
