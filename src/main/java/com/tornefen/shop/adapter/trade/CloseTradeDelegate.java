/*
 * Shows a trade whose demand state is 5 as one row of the trade list and turns a tap on its action
 * view into a request to delete that trade. The list adapter asks isForViewType, which casts the
 * item to TradeDTO and checks the state, then inflates the returned layout and calls convert to
 * fill the time, loan name and both amounts. The tap only posts an OnDeleteTradeEvent carrying the
 * trade on the RxBus, so the row changes nothing itself and leaves the work to subscribers of that
 * event type.
 */
package com.tornefen.shop.adapter.trade;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.event.OnDeleteTradeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CloseTradeDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindClosedTrade(holder, (TradeDTO) item, position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isClosedState((TradeDTO) item, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_trade_close;
    }


    /**
     * 是否为关闭状态（5）
     */
    public boolean isClosedState(TradeDTO tradeDTO, int position) {
        return tradeDTO.getDemandState() == 5;
    }

    public void bindClosedTrade(final ViewHolder holder, final TradeDTO tradeDTO, final int position) {
        // Builds a new formatter on every bind with the fixed pattern yyyy-MM-dd HH:mm, a trailing
        // space and the device's default locale, then formats the creation time given in
        // milliseconds.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(tradeDTO.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm ",Locale.getDefault())));
        holder.setText(R.id.tv_loan_name, tradeDTO.getLoanTypeStr());
        holder.setText(R.id.tv_money, NumberFormatUtils.formatMoney((Number) tradeDTO.getLoanAmount())+"万");
        holder.setText(R.id.tv_credit_money,"¥"+NumberFormatUtils.formatMoney((Number) tradeDTO.getCreditMoney()));
        // The lambda captures the TradeDTO of this bind, so the event carries the trade that is
        // shown when the tap happens.
        holder.setOnClickListener(R.id.tv_action, v -> {
            //触发删除订单功能
            OnDeleteTradeEvent event = new OnDeleteTradeEvent();
            event.setData(tradeDTO);
            RxBus.getDefault().post(event);
        });
    }
}
