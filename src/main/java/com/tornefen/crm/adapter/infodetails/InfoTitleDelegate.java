/*
 * Renders section header rows of the customer detail list for items with check type TYPE_TITLE,
 * reusing the create-customer title layout. Only the item name and a gray view are set.
 */
package com.tornefen.crm.adapter.infodetails;

import com.tornefen.basic.dto.ListVerifyItemDtlDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 客户详情-标题
 */

public class InfoTitleDelegate implements ItemViewDelegate {

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        ListVerifyItemDtlDTO listVerifyItemDtl = (ListVerifyItemDtlDTO) o;
        bindTitle(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_create_title;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        ListVerifyItemDtlDTO listVerifyItemDtl = (ListVerifyItemDtlDTO) o;
        return matchesTitle(listVerifyItemDtl,position);
    }
    public boolean matchesTitle(ListVerifyItemDtlDTO item,int position){
        return item.getItemCheckType() == InfoDetailsAdapter.TYPE_TITLE;
    }
    public void bindTitle(final ViewHolder holder, final ListVerifyItemDtlDTO item, int position){
        // Hidden only at adapter position 0, so the first header omits the gray view and later
        // headers show it.
        holder.setVisible(R.id.view_gray,position!= 0);
        holder.setText(R.id.tv_field,item.getItemName());
    }
}
