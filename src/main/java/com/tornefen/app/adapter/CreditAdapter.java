/*
 * Renders credit card rows by writing the card name, label and advantage text into three views of
 * the item layout.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.CreditCardDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 信用卡适配器
 */

public class CreditAdapter extends CommonAdapter {
    public CreditAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindCreditCard(holder, (CreditCardDTO) o, position);
    }

    /**
     * Binding is unconditional text only, so every field of a recycled holder is overwritten on
     * each bind and no stale state carries over.
     */
    protected void bindCreditCard(ViewHolder holder, CreditCardDTO creditCard, int position) {
        holder.setText(R.id.tv_card_name, creditCard.getCardName());
        holder.setText(R.id.tv_earn_num, creditCard.getCardLabel());
        holder.setText(R.id.tv_card_promote, creditCard.getCardAdvantage());
    }
}
