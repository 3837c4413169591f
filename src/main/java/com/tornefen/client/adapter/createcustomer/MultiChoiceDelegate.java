/*
 * Renders a check-type-2 row as a multi-choice field showing the label, the value held in the
 * DTO's remark, an optional unit and a required marker. Unlike the single-choice row it posts no
 * event; a tap only replaces the displayed text with the item name.
 */
package com.tornefen.client.adapter.createcustomer;

import android.widget.TextView;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 多选
 *
 */

public class MultiChoiceDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindMultiChoice(holder, (VerifyItemDTO) item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isMultiChoiceItem((VerifyItemDTO) item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_multi_choice;
    }

    /**
     * Code 2 marks multi-choice rows; position is unused.
     */
    public boolean isMultiChoiceItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 2;
    }
    /**
     * 多选
     * @param holder
     * @param property
     * @param position
     */
    public void bindMultiChoice(ViewHolder holder, VerifyItemDTO property, int position) {
        holder.setText(R.id.tv_field, property.getItemName());
        ((TextView) holder.getView(R.id.tv_input)).setHint("请选择" + property.getItemName());
        holder.setText(R.id.tv_input, property.getRemark());
        String tvUnitStr="";
        try{
            // A null or empty detail list lands in the catch, which leaves the unit blank.
            tvUnitStr =property.getListVerifyItemDtl().get(0).getDtlUnit();
        }catch (Exception e){
        }
        holder.setText(R.id.tv_unit, tvUnitStr);

        //必填标示
        holder.setVisible(R.id.tv_must,1==property.getIsRequired()?true:false);
        // Only the view changes on tap. The DTO's remark stays as it was, so the next bind shows
        // remark again.
        holder.setOnClickListener(R.id.tv_input,v -> holder.setText(R.id.tv_input, property.getItemName()));
    }
}
