/*
 * Binds trade records into list rows. The library's convert casts each item to TradeDTO and hands
 * it to bindTrade, which fills in the time, loan type, amount, credit money and a status label.
 */
package com.tornefen.shop.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class BuyTradeAdapter extends CommonAdapter {



    public BuyTradeAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }



    /**
     * Creation time is formatted as year-month-day hour:minute in the default locale. The loan
     * amount gets a 万 suffix and the credit money a ¥ prefix.
     */
    protected void bindTrade(ViewHolder holder, TradeDTO tradeDTO, int position) {
        holder.setText(R.id.tv_time, TimeUtils.millis2String(tradeDTO.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm ", Locale.getDefault())));
        holder.setText(R.id.tv_loan_name, tradeDTO.getLoanTypeStr());
        holder.setText(R.id.tv_money,NumberFormatUtils.formatMoney(tradeDTO.getLoanAmount())+"万");
        holder.setText(R.id.tv_credit_money,"¥"+ NumberFormatUtils.formatMoney(tradeDTO.getCreditMoney()));
        // Only states 2 to 5 set a status label; any other value sets no text on tv_status.
        int demandState = tradeDTO.getDemandState();
        if (2==demandState) {
            holder.setText(R.id.tv_status,"交易进行中");
        } else if (3==demandState) {
            holder.setText(R.id.tv_status,"交易完成");
        } else if (4==demandState) {
            holder.setText(R.id.tv_status,"交易失败");
        } else if (5==demandState) {
            holder.setText(R.id.tv_status,"交易关闭");
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindTrade(holder,(TradeDTO)item,position);
    }
}
