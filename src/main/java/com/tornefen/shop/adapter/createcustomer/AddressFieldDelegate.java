/*
 * Renders address fields in a multi-type customer form. The library asks isForViewType which
 * delegate owns an item, and this one claims items whose itemCheckType is 5. bindAddress then
 * fills in the label, current address, unit and required marker. Tapping the input posts an
 * OnAddressFieldEvent on RxBus with the position and item, and its subscriber does the address
 * picking.
 */
package com.tornefen.shop.adapter.createcustomer;

import android.widget.TextView;

import com.tornefen.basic.crm.dto.VerifyItemDTO;
import com.tornefen.basic.crm.event.OnAddressFieldEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

public class AddressFieldDelegate implements ItemViewDelegate {



    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindAddress(holder,(VerifyItemDTO)item,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return matchesAddress((VerifyItemDTO)item,position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_create_address;
    }



    public boolean matchesAddress(VerifyItemDTO verifyItemDTO, int position) {
        return verifyItemDTO.getItemCheckType()==5;
    }



    public void bindAddress(ViewHolder holder, VerifyItemDTO verifyItemDTO, int position) {
        holder.setText(R.id.tv_field,verifyItemDTO.getItemName());
        ((TextView)holder.getView(R.id.tv_input)).setHint("请选择地址");
        holder.setText(R.id.tv_input,verifyItemDTO.getAddress());
        String unit = "";
        // The unit comes from the first detail entry. A null or empty detail list throws here, the
        // exception is swallowed, and the unit stays blank.
        try {
            unit = verifyItemDTO.getListVerifyItemDtl().get(0).getDtlUnit();
        } catch (Exception e) {
        }
        holder.setText(R.id.tv_unit,unit);
        // The required marker shows only when isRequired equals 1.
        holder.setVisible(R.id.tv_must,1==verifyItemDTO.getIsRequired());

        holder.setOnClickListener(R.id.tv_input, v -> {
            OnAddressFieldEvent event = new OnAddressFieldEvent();
            event.setPosition(position);
            event.setVerifyItemDTO(verifyItemDTO);
            RxBus.getDefault().post(event);
        });
    }
}
