/*
 * Renders customer detail rows with check type TYPE_VALUE as the item name beside its stored
 * value, read-only. It shares its layout with the prompt delegate; where that one shows the prompt
 * text, this one shows getItemVal.
 */
package com.tornefen.crm.adapter.infodetails;

import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 客户详情-文本样式
 */

public class InfoValueDelegate implements ItemViewDelegate {


    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        ListVerifyItemDtlDTO listVerifyItemDtl = (ListVerifyItemDtlDTO) o;
        bindValue(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_info_text_single;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        ListVerifyItemDtlDTO listVerifyItemDtl = (ListVerifyItemDtlDTO) o;
        return matchesValue(listVerifyItemDtl,position);
    }

    public boolean matchesValue(ListVerifyItemDtlDTO item,int position){
        // Only check type 0 matches; types 1 and 5 go to the prompt delegate and TYPE_TITLE goes
        // to the title delegate.
        return item.getItemCheckType() == InfoDetailsAdapter.TYPE_VALUE;
    }

    private boolean enabled = false;

    public void bindValue(final ViewHolder holder, final ListVerifyItemDtlDTO item, int position) {
        holder.getView(R.id.tv_data).setTag(position);

        holder.setText(R.id.tv_field,item.getItemName());

        holder.setText(R.id.tv_data, item.getItemVal());
    }
}
