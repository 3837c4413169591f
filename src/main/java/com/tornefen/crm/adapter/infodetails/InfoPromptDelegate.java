/*
 * Renders customer detail rows whose check type is TYPE_PROMPT or TYPE_PROMPT_EXTRA, showing the
 * item name beside its prompt text instead of its value. It shares the single-text layout with the
 * value delegate; only the source of the data text differs.
 */
package com.tornefen.crm.adapter.infodetails;

import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 客户详情-添加样式
 */

public class InfoPromptDelegate implements ItemViewDelegate {


    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        ListVerifyItemDtlDTO listVerifyItemDtl = (ListVerifyItemDtlDTO) o;
        bindPrompt(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_info_text_single;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        ListVerifyItemDtlDTO listVerifyItemDtl = (ListVerifyItemDtlDTO) o;
        return matchesPrompt(listVerifyItemDtl,position);
    }

    public boolean matchesPrompt(ListVerifyItemDtlDTO item,int position){
        // Either constant matches, so check types 1 and 5 render the same way here.
        return item.getItemCheckType() == InfoDetailsAdapter.TYPE_PROMPT
                ||item.getItemCheckType() ==  InfoDetailsAdapter.TYPE_PROMPT_EXTRA;
    }

    private boolean enabled = false;

    public void bindPrompt(final ViewHolder holder, final ListVerifyItemDtlDTO item, int position) {
        holder.getView(R.id.tv_data).setTag(position);

        holder.setText(R.id.tv_field,item.getItemName());
        // Shows getDtlPrompt rather than getItemVal; that choice is what separates this row from a
        // value row.
        holder.setText(R.id.tv_data, item.getDtlPrompt());
    }
}
