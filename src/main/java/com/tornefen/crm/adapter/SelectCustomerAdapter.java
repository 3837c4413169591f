/*
 * Binds customer rows for picking from a CustomerListDTO list; the mode, fixed at construction,
 * decides whether the selection icon shows.
 */
package com.tornefen.crm.adapter;

import android.content.Context;

import com.tornefen.basic.crm.dto.CustomerListDTO;
import com.tornefen.crm.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Customers to pick from: name and phone; in multi-select mode (singleSelect 0) each row shows
 * whether it is selected.
 */
public class SelectCustomerAdapter extends CommonAdapter<CustomerListDTO> {

    /**
     * Mode flag: the value 1 hides the selection icon, and every other value shows it.
     */
    private final int singleSelect;

    public SelectCustomerAdapter(Context context, int layoutId, List<CustomerListDTO> datas, int singleSelect) {
        super(context, layoutId, datas);
        this.singleSelect = singleSelect;
    }

    @Override
    protected void convert(ViewHolder holder, CustomerListDTO item, int position) {
        holder.setText(R.id.tv_customer_name, item.getCustomerName());
        holder.setText(R.id.tv_customer_phone, item.getCustomerPhone());
        // The icon is shown for any value but 1, so both 0 and 2 give the multi-select look.
        holder.setVisible(R.id.iv_customer_select, singleSelect != 1);
        // The selected state is set on every bind, even when the icon is hidden, so a recycled row
        // never keeps the previous customer's mark.
        holder.getView(R.id.iv_customer_select).setSelected(item.isSelect());
    }
}
