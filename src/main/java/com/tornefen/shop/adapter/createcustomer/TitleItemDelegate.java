/*
 * Draws section-heading rows, meaning items whose check type is Integer.MAX_VALUE, showing only
 * the item name with no input and no events posted.
 */
package com.tornefen.shop.adapter.createcustomer;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class TitleItemDelegate implements ItemViewDelegate {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_title;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) item;
        return isTitleType(verifyItemDTO, position);
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindTitle(holder, verifyItemDTO, position);
    }

    public boolean isTitleType(VerifyItemDTO item, int position) {
        return item.getItemCheckType() == Integer.MAX_VALUE;
    }

    public void bindTitle(ViewHolder holder, VerifyItemDTO item, int position) {
        // The gray divider is hidden on the first row (position 0) and shown above every later
        // heading.
        holder.setVisible(R.id.view_gray, position != 0);
        holder.setText(R.id.tv_field, item.getItemName());
    }
}
