/*
 * Renders multi-choice fields, meaning those with itemCheckType 2. Each row shows the field name,
 * the value held in remark, a unit from the first detail entry and the required marker.
 */
package com.tornefen.shop.adapter.createcustomer;

import android.widget.TextView;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class MultiChoiceFieldDelegate implements ItemViewDelegate {



    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindMultiChoice(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return matchesMultiChoice((VerifyItemDTO)item,position);
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_multi_choice;
    }
    public boolean matchesMultiChoice(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType()==2;
    }



    public void bindMultiChoice(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.setText(R.id.tv_field,verifyItemDTO.getItemName());
        ((TextView)holder.getView(R.id.tv_input)).setHint("请选择"+verifyItemDTO.getItemName());
        holder.setText(R.id.tv_input,verifyItemDTO.getRemark());
        String unit = "";
        // A null or empty detail list makes this throw. The exception is swallowed and the unit
        // stays blank.
        try {
            unit = verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        } catch (Exception e) {
        }

        holder.setText(R.id.tv_unit,unit);
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired());

        // Unlike the other field delegates, a tap posts no event. It only writes the item name
        // into the input view, and the next bind overwrites that with remark again.
        holder.setOnClickListener(R.id.tv_input, v -> {
            holder.setText(R.id.tv_input,verifyItemDTO.getItemName());
        });
    }
}
