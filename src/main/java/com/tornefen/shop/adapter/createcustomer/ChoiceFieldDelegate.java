/*
 * Renders single-choice fields, meaning those with itemCheckType 1, in the multi-type customer
 * form. bindChoice shows the field name, the chosen value stored in remark, a unit and the
 * required marker. A tap on the input posts an OnChoiceFieldEvent on RxBus carrying the position
 * and item, so its subscriber can handle the selection.
 */
package com.tornefen.shop.adapter.createcustomer;

import android.text.TextUtils;
import android.widget.TextView;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class ChoiceFieldDelegate implements ItemViewDelegate {


    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindChoice(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return matchesChoice((VerifyItemDTO)item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_choice;
    }



    public boolean matchesChoice(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType()==1;
    }


    public void bindChoice(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.setText(R.id.tv_field,verifyItemDTO.getItemName());
        // Falls back to a prompt built from the field name when the item supplies no hint text.
        if (TextUtils.isEmpty(verifyItemDTO.getHintText())) {
            ((TextView)holder.getView(R.id.tv_input)).setHint("请选择"+verifyItemDTO.getItemName());
        } else {
            ((TextView)holder.getView(R.id.tv_input)).setHint(verifyItemDTO.getHintText());
        }
        holder.setText(R.id.tv_input,verifyItemDTO.getRemark());
        String unit = "";
        // The unit comes from the first detail entry. If the list is null or empty, the exception
        // is swallowed and the unit stays blank.
        try {
            unit = verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        } catch (Exception e) {
        }

        holder.setText(R.id.tv_unit,unit);
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired());

        holder.setOnClickListener(R.id.tv_input, v -> {
            OnChoiceFieldEvent event = new OnChoiceFieldEvent();
            event.setPosition(position);
            event.setVerifyItemDTO(verifyItemDTO);
            RxBus.getDefault().post(event);
        });
    }
}
