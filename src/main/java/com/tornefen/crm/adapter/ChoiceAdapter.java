/*
 * Lists ListVerifyItemDtlDTO choices, one per row: convert casts each item, and bindChoice shows
 * only its prompt text in tv_title.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChoiceAdapter extends CommonAdapter {
    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        // Items must all be ListVerifyItemDtlDTO; the cast fails on anything else.
        bindChoice(holder, (ListVerifyItemDtlDTO) item, position);
    }

    public ChoiceAdapter(Context context, int layoutId, List<ListVerifyItemDtlDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindChoice(ViewHolder holder, ListVerifyItemDtlDTO listVerifyItemDtlDTO, int position) {
        holder.setText(R.id.tv_title, listVerifyItemDtlDTO.getDtlPrompt());
    }
}
