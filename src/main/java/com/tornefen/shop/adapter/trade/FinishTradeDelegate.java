/*
 * Shows a trade whose demand state is 3 as one row of the trade list and wires its action view to
 * a phone-call request. The adapter picks this delegate through isForViewType, inflates its layout
 * and calls convert, which casts the item to TradeDTO and fills the creation time, loan type text,
 * loan amount and credit money. The tap posts an OnCallPhoneByTradeEvent with the trade on the
 * RxBus, the same event the state 4 row sends, so both kinds of row reach the same subscribers.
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

public class FinishTradeDelegate implements ItemViewDelegate {
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindFinishTrade(holder, (TradeDTO) item, position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isFinishState((TradeDTO) item, position);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.shop_item_trade_finish;
    }


    /**
     * 是否为结束状态（3）
     */
    public boolean isFinishState(TradeDTO tradeDTO, int position) {
        return tradeDTO.getDemandState() == 3;
    }

    public void bindFinishTrade(final ViewHolder holder, final TradeDTO tradeDTO, final int position) {
        // A fresh formatter is built per bind using the default locale and the pattern yyyy-MM-dd
        // HH:mm with a trailing space.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(tradeDTO.getCreateTime(),new SimpleDateFormat("yyyy-MM-dd HH:mm ",Locale.getDefault())));
        holder.setText(R.id.tv_loan_name, tradeDTO.getLoanTypeStr());
        holder.setText(R.id.tv_money, NumberFormatUtils.formatMoney((Number) tradeDTO.getLoanAmount())+"万");
        holder.setText(R.id.tv_credit_money,"¥"+NumberFormatUtils.formatMoney((Number) tradeDTO.getCreditMoney()));
        // The lambda holds on to the TradeDTO passed to this bind, so the posted event refers to
        // the trade currently drawn in this holder.
        holder.setOnClickListener(R.id.tv_action, v -> {
            //触发打电话功能
            OnCallPhoneByTradeEvent event = new OnCallPhoneByTradeEvent();
            event.setData(tradeDTO);
            RxBus.getDefault().post(event);
        });
    }
}
