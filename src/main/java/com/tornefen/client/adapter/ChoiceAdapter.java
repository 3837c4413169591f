/*
 * Fills each row of a recycler list with the prompt text of one ListVerifyItemDtlDTO, shown in the
 * tv_title view of the row layout given to the constructor.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChoiceAdapter extends CommonAdapter<ListVerifyItemDtlDTO> {

    public ChoiceAdapter(Context context, int layoutId, List<ListVerifyItemDtlDTO> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Only getDtlPrompt() is displayed; no other field of the item reaches the row.
     */
    protected void bindChoice(ViewHolder holder, ListVerifyItemDtlDTO data, int position ){

        holder.setText(R.id.tv_title,data.getDtlPrompt());
    }

    @Override
    protected void convert(ViewHolder holder, ListVerifyItemDtlDTO data, int position) {
        bindChoice(holder,data,position);
    }
}
