package com.tornefen.crm.adapter;

import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.event.OnOpenSeaPickUpEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * An open sea customer that nobody shares for a price (any user type but "1"): name, phone, data
 * completeness and a button that picks the customer up for free through
 * {@link OnOpenSeaPickUpEvent}.
 */
public class OpenSeaTypeZeroDelegate implements ItemViewDelegate<OpenSeaListDTO> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_open_sea_zero;
    }

    @Override
    public boolean isForViewType(OpenSeaListDTO item, int position) {
        // Any user type but "1" lands here, a null one included.
        return !"1".equals(item.getUserType());
    }

    @Override
    public void convert(ViewHolder holder, OpenSeaListDTO item, int position) {
        holder.setText(R.id.tv_customer_name, item.getCustomerName());
        holder.setText(R.id.tv_customer_phone, item.getCustomerPhone());
        holder.setText(R.id.tv_integrity, "资料完善度: " + item.getMaxDataPerfect());
        // The click only posts the event, and a subscriber does the pick-up. Each bind sets a new
        // listener for that bind's item.
        holder.setOnClickListener(R.id.tv_get, v -> {
            OnOpenSeaPickUpEvent event = new OnOpenSeaPickUpEvent();
            event.setCustomerPublicId(item.getCustomerPublicId());
            RxBus.getDefault().post(event);
        });
    }
}
