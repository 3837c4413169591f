/*
 * Renders a list of banks to choose from for a card application. Each row shows the bank name, and
 * its name view is marked selected when the item's isSeleted flag equals 1.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CreditCardBankDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我要办卡--选择银行
 */

public class BankNamePopAdapter extends CommonAdapter {
    public BankNamePopAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindBankName(holder, (CreditCardBankDTO) o, position);
    }

    protected void bindBankName(ViewHolder holder, CreditCardBankDTO payType, int position) {
        // Only the exact value 1 counts as selected. Both branches set the state explicitly
        // because row holders are reused, so a recycled row would otherwise keep the previous
        // item's highlight.
        if (payType.getIsSeleted() == 1) {
            holder.getView(R.id.tv_item_name).setSelected(true);
        } else {
            holder.getView(R.id.tv_item_name).setSelected(false);
        }
        holder.setText(R.id.tv_item_name, payType.getBankName());
    }


}
