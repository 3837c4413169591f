/*
 * Builds the trade list adapter by registering one delegate for each demand state: 4, 2, 3 and 5.
 * Because their state checks never overlap, every TradeDTO in one of these states is drawn and
 * wired by exactly one delegate.
 */
package com.tornefen.shop.adapter.trade;

import android.content.Context;

import com.tornefen.basic.shop.dto.TradeDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class TradeAdapter extends MultiItemTypeAdapter<TradeDTO> {
    public TradeAdapter(Context context, List<TradeDTO> list) {
        super(context, list);
        addItemViewDelegate(new FailedTradeDelegate());
        addItemViewDelegate(new IngTradeDelegate());
        addItemViewDelegate(new FinishTradeDelegate());
        addItemViewDelegate(new CloseTradeDelegate());
    }
}
