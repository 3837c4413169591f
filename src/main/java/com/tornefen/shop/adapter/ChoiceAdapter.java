/*
 * Shows verification detail options as a plain list with one title per row: convert casts each
 * item to ListVerifyItemDtlDTO and bindChoice writes its prompt text.
 */
package com.tornefen.shop.adapter;

import android.content.Context;

import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChoiceAdapter extends CommonAdapter {



    public ChoiceAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }



    protected void bindChoice(ViewHolder holder, ListVerifyItemDtlDTO listVerifyItemDtlDTO, int position) {
        holder.setText(R.id.tv_title,listVerifyItemDtlDTO.getDtlPrompt());
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // The cast assumes every item in the data list is a ListVerifyItemDtlDTO; any other type
        // throws ClassCastException.
        bindChoice(holder,(ListVerifyItemDtlDTO)item,position);
    }
}
