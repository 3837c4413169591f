/*
 * Renders a form row of check type 5 as a tappable address field in a multi-type list.
 * isForViewType claims the row, and convert fills in the label, the stored address, the unit and
 * the required marker. Tapping the input posts an OnAddressFieldEvent on RxBus with the row's
 * position and DTO, so a subscriber can handle the picking.
 */
package com.tornefen.client.adapter.createcustomer;

import android.widget.TextView;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.client.R;
import com.tornefen.core.component.RxBus;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * 地址
 *
 */

public class AddressDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindAddress(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isAddressItem((VerifyItemDTO)item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.client_item_create_address;
    }

    /**
     * Type code 5 marks an address row; the position argument is not used.
     */
    public boolean isAddressItem(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType() == 5;
    }
    /**
     * 地址
     * @param holder
     * @param verifyItemDTO
     * @param position
     */
    public void bindAddress(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.setText(R.id.tv_field, verifyItemDTO.getItemName());
        TextView inputTextView= (TextView) holder.getView(R.id.tv_input);
        inputTextView.setHint("请选择地址");
        // The hint is fixed rather than taken from the DTO, and it shows only while getAddress()
        // gives no text.
        holder.setText(R.id.tv_input, verifyItemDTO.getAddress());
        String tvUnitStr="";
        try{
            // A null or empty detail list throws here, and the catch leaves the unit blank; only
            // the first detail's unit is ever shown.
            tvUnitStr =verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        }catch (Exception e){
        }
        holder.setText(R.id.tv_unit,tvUnitStr);


        //必填标示
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired()?true:false);

        /**
         * 地址选择
         */
        holder.setOnClickListener(R.id.tv_input,v -> {
            // The event carries the same DTO instance that bind reads getAddress() from, so a
            // subscriber that writes into it changes what the next bind displays.
            OnAddressFieldEvent onImageFieldEvent = new  OnAddressFieldEvent();
            onImageFieldEvent.setPosition(position);
            onImageFieldEvent.setVerifyItemDTO(verifyItemDTO);
            RxBus.getDefault().post(onImageFieldEvent);
        });

    }
}
