/*
 * Shows a trade whose demand state is 4 as one row of the trade list and turns a tap on its action
 * view into a phone-call request for that trade. The adapter uses isForViewType to pick this
 * delegate, inflates its layout and calls convert, which casts the item to TradeDTO and fills the
 * time, loan name and amounts. The tap posts an OnCallPhoneByTradeEvent carrying the trade on the
 * RxBus, leaving the call itself to whoever subscribes to that event.
 */
package com.tornefen.shop.adapter.trade;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.event.OnCallPhoneByTradeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FailedTradeDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindFailedTrade(holder, (TradeDTO) item, position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isFailedState((TradeDTO) item, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_trade_failed;
    }


    /**
     * 是否为失败状态（4）
     */
    public boolean isFailedState(TradeDTO tradeDTO, int position) {
        // Demand states 2, 3, 4 and 5 are each claimed by exactly one of the four trade delegates,
        // so at most one of them accepts any item.
        return tradeDTO.getDemandState() == 4;
    }

    public void bindFailedTrade(final ViewHolder holder, final TradeDTO tradeDTO, final int position) {
        holder.setText(R.id.tv_time, TimeUtils.millis2String(tradeDTO.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm ",Locale.getDefault())));
        holder.setText(R.id.tv_loan_name, tradeDTO.getLoanTypeStr());
        // The loan amount is cast to Number before formatting and gets a 万 suffix, while the
        // credit money below gets a ¥ prefix; a getter value that is not a Number throws a
        // ClassCastException here.
        holder.setText(R.id.tv_money, NumberFormatUtils.formatMoney((Number) tradeDTO.getLoanAmount())+"万");
        holder.setText(R.id.tv_credit_money,"¥"+NumberFormatUtils.formatMoney((Number) tradeDTO.getCreditMoney()));
        holder.setOnClickListener(R.id.tv_action, v -> {
            //触发打电话功能
            OnCallPhoneByTradeEvent event = new OnCallPhoneByTradeEvent();
            event.setData(tradeDTO);
            RxBus.getDefault().post(event);
        });
    }
}
