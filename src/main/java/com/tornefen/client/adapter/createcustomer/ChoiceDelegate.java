/*
 * Renders a check-type-1 row as a single-choice field. It shows the label, the current value kept
 * in the DTO's remark, an optional unit and a required marker. A tap on the input posts an
 * OnChoiceFieldEvent on RxBus with the row position and DTO, so a subscriber can present the
 * options.
 */
package com.tornefen.client.adapter.createcustomer;

import android.text.TextUtils;
import android.widget.TextView;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnChoiceFieldEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 单选
 *
 */

public class ChoiceDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindChoice(holder,(VerifyItemDTO)item, position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isChoiceItem((VerifyItemDTO)item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_choice;
    }

    /**
     * Code 1 selects single-choice rows; position is not consulted.
     */
    public boolean isChoiceItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 1;
    }
    /**
     * 单选
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    public void bindChoice(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());
        TextView inputTextView= (TextView) holder.getView(R.id.tv_input);

        // A non-empty hint text from the DTO wins; otherwise the hint is built from the item name,
        // so name X gives 请选择X.
        if(TextUtils.isEmpty(verifyItemDTO.getHintText())){
            inputTextView.setHint("请选择"+verifyItemDTO.getItemName());
        }else{
            inputTextView.setHint(verifyItemDTO.getHintText());
        }

        // The chosen value is read from remark, not from a separate field.
        holder.setText(R.id.tv_input, verifyItemDTO.getRemark());
        String tvUnitStr="";
        try{
            // If the detail list is null or empty, the exception is swallowed and the unit stays
            // blank.
            tvUnitStr =verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        }catch (Exception e){
        }
        holder.setText(R.id.tv_unit, tvUnitStr);

        //必填标示
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired()?true:false);

        /**
         * item选择
         */
        holder.setOnClickListener(R.id.tv_input, v -> {
            OnChoiceFieldEvent onImageFieldEvent = new OnChoiceFieldEvent();
            onImageFieldEvent.setPosition(position);
            onImageFieldEvent.setVerifyItemDTO(verifyItemDTO);
            RxBus.getDefault().post(onImageFieldEvent);
        });
    }
}
