/*
 * Renders section header rows of the create-customer form. It claims items whose check type is
 * Integer.MAX_VALUE, a value that none of the other create-customer delegates shown here tests
 * for. It sets only the item name and a gray view.
 */
package com.tornefen.crm.adapter.createcustomer;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 创建客户-标题
 */

public class CreateTitleDelegate implements ItemViewDelegate {

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        bindTitle(holder, listVerifyItemDtl, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_create_title;
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        VerifyItemDTO listVerifyItemDtl = (VerifyItemDTO) o;
        return matchesTitle(listVerifyItemDtl,position);
    }
    public boolean matchesTitle(VerifyItemDTO item,int position){
        return item.getItemCheckType() == Integer.MAX_VALUE;
    }
    public void bindTitle(final ViewHolder holder, final VerifyItemDTO item, int position){
        // The gray view is hidden only for the item at adapter position 0, so a header at the very
        // top shows none.
        holder.setVisible(R.id.view_gray,position!= 0);
        holder.setText(R.id.tv_field,item.getItemName());
    }
}
