package com.tornefen.crm.adapter;

import com.tornefen.basic.crm.dto.OpenSeaListDTO;
import com.tornefen.basic.crm.dto.SeaCustomerSubDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

/**
 * An open sea customer shared by users for a price (user type "1"): name, phone, data
 * completeness, how many share it and the lowest price; a tap opens the details.
 */
public class OpenSeaTypeOneDelegate implements ItemViewDelegate<OpenSeaListDTO> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.crm_item_open_sea_one;
    }

    @Override
    public boolean isForViewType(OpenSeaListDTO item, int position) {
        // The complement of OpenSeaTypeZeroDelegate's check, so exactly one delegate matches each
        // item.
        return "1".equals(item.getUserType());
    }

    @Override
    public void convert(ViewHolder holder, OpenSeaListDTO item, int position) {
        holder.setText(R.id.tv_customer_name, item.getCustomerName());
        holder.setText(R.id.tv_customer_phone, item.getCustomerPhone());
        holder.setText(R.id.tv_integrity, "资料完善度: " + item.getMaxDataPerfect());
        int sharers = item.getSubDtls() == null ? 0 : item.getSubDtls().size();
        double lowest = 0;
        // The first price seeds the minimum, so it cannot stay stuck at 0. Prices 30, 12.5 and 20
        // give 12.5. With no sharers, 0 is shown.
        for (int i = 0; i < sharers; i++) {
            SeaCustomerSubDTO sub = item.getSubDtls().get(i);
            if (i == 0 || sub.getPrice() < lowest) {
                lowest = sub.getPrice();
            }
        }
        holder.setText(R.id.tv_count, sharers + "人分享");
        // A double concatenates with its decimal, so 30 shows as 30.0.
        holder.setText(R.id.tv_money, "¥" + lowest + "起");
    }
}
