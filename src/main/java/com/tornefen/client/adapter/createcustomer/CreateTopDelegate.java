/*
 * Claims items whose check type is -1 and inflates the top header layout for them. bindTop writes
 * nothing, so that layout appears exactly as defined in its XML, whatever the item holds.
 */
package com.tornefen.client.adapter.createcustomer;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 最头部的代理类
 */
public class CreateTopDelegate implements ItemViewDelegate {

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        bindTop(holder,verifyItemDTO,position);
    }

    @Override
    public boolean isForViewType(Object o, int position) {
        VerifyItemDTO verifyItemDTO = (VerifyItemDTO) o;
        return matchesTopType(verifyItemDTO,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_top;
    }

    public boolean matchesTopType(VerifyItemDTO verifyItemDTO,int position){
        // Only -1 matches, and the position plays no part.
        return verifyItemDTO.getItemCheckType() == -1;
    }

    /**
     * Left empty: no field of the item reaches the header row.
     */
    public void bindTop(ViewHolder holder,VerifyItemDTO verifyItemDTO,int position){

    }

}
