/*
 * Shows a trade whose demand state is 2 as one row of the trade list and turns a tap on its action
 * view into a request to close that trade. The adapter selects this delegate through
 * isForViewType, inflates its layout and calls convert, which casts the item to TradeDTO and binds
 * the time, loan name and amounts. The tap posts an OnCloseTradeEvent carrying the trade on the
 * RxBus, so closing is done by subscribers to that event, not by this row.
 */
package com.tornefen.shop.adapter.trade;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.shop.dto.TradeDTO;
import com.tornefen.basic.shop.event.OnCloseTradeEvent;
import com.tornefen.core.component.RxBus;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ItemViewDelegate;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class IngTradeDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindIngTrade(holder, (TradeDTO) item, position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isIngState((TradeDTO) item, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_trade_ing;
    }


    /**
     * 是否为进行中状态（2）
     */
    public boolean isIngState(TradeDTO tradeDTO, int position) {
        return tradeDTO.getDemandState() == 2;
    }

    public void bindIngTrade(ViewHolder holder, TradeDTO tradeDTO, int position) {
        // Uses a new formatter on each bind with the device's default locale; the pattern ends in
        // a space, which appears in the shown text.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(tradeDTO.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm ",Locale.getDefault())));
        holder.setText(R.id.tv_loan_name, tradeDTO.getLoanTypeStr());
        // The amount is formatted, then suffixed with 万, and the credit money is prefixed with ¥.
        holder.setText(R.id.tv_money, NumberFormatUtils.formatMoney((Number) tradeDTO.getLoanAmount())+"万");
        holder.setText(R.id.tv_credit_money,"¥"+NumberFormatUtils.formatMoney((Number) tradeDTO.getCreditMoney()));
        holder.setOnClickListener(R.id.tv_action, v -> {
            //触发关闭订单功能
            OnCloseTradeEvent event = new OnCloseTradeEvent();
            event.setData(tradeDTO);
            RxBus.getDefault().post(event);
        });
    }


}
