/*
 * Binds shop customer rows showing the customer name and the loan amount with a 万 suffix, with a
 * bottom divider between rows.
 */
package com.tornefen.shop.adapter;

import android.content.Context;

import com.tornefen.basic.shop.dto.TinyShopCustomerDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TinyShopCustomerAdapter extends CommonAdapter {



    public TinyShopCustomerAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }



    protected void bindCustomer(ViewHolder holder, TinyShopCustomerDTO tinyShopCustomerDTO, int position) {
        // Hides the divider on the last row only: with three items, positions 0 and 1 show it and
        // position 2 hides it.
        holder.setVisible(R.id.view_bottom,!(position==mDatas.size()-1));
        holder.setText(R.id.tv_user_name,tinyShopCustomerDTO.getRealname());
        holder.setText(R.id.tv_num, NumberFormatUtils.formatMoney(tinyShopCustomerDTO.getLoanAmount())+"万");
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindCustomer(holder,(TinyShopCustomerDTO)item,position);
    }
}
