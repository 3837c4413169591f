/*
 * Binds order history rows and supports a selection mode with per-row checkboxes. bindOrder fills
 * in the customer name, amount, loan type, a relative creation time and an optional marriage
 * label, then wires the checkbox to checkedItems, which maps positions to true for selected rows.
 * toggleChecked, clearChecked and getCheckedItems let the host read and change that selection, and
 * setSelectMode sets checkbox visibility for the next bind.
 */
package com.tornefen.shop.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.blankj.utilcode.util.TimeUtils;
import com.tornefen.basic.dto.OrderHistoryDTO;
import com.tornefen.core.util.NumberFormatUtils;
import com.tornefen.shop.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAdapter extends CommonAdapter {

    /**
     * Indexed by marriage state minus one, so state 1 maps to the first entry and state 5 to the
     * last.
     */
    private String[] marriageStates = new String[]{"未婚","已婚","离异","再婚","丧偶"};

    /**
     * Keys are adapter positions. Only presence matters, since an unchecked row is marked by
     * removing its key rather than storing false.
     */
    private Map<Integer,Boolean> checkedItems = new HashMap<>();

    private boolean selectMode;

    public OrderAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }



    protected void bindOrder(ViewHolder holder, OrderHistoryDTO orderHistoryDTO, int position) {
        holder.setText(R.id.tv_name,orderHistoryDTO.getRealname());
        holder.setText(R.id.tv_money,NumberFormatUtils.formatMoney(orderHistoryDTO.getLoanAmount())+"万元");
        holder.setText(R.id.tv_order_type,orderHistoryDTO.getLoanTypeStr());
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(orderHistoryDTO.getCreateTime()));
        // Accepted values run from 1 to 5: state 3 shows marriageStates[2], while null, 0 or 6
        // hide the label.
        if (null!=orderHistoryDTO.getMarriageState()&&
                orderHistoryDTO.getMarriageState()<=marriageStates.length&&
                orderHistoryDTO.getMarriageState()>0) {
            holder.setVisible(R.id.tv_user_type,true);
            holder.setText(R.id.tv_user_type, marriageStates[orderHistoryDTO.getMarriageState()-1]);
        }else {
            holder.setVisible(R.id.tv_user_type,false);
        }
        holder.setVisible(R.id.cb_select,selectMode);
        ((CheckBox) holder.getView(R.id.cb_select)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedItems.put(position, true);
            } else {
                checkedItems.remove(position);
            }
        });
        // The checked state comes from the map, not the recycled view, so a reused row shows the
        // selection of its own position.
        if (null != checkedItems && checkedItems.containsKey(position)) {
            holder.setChecked(R.id.cb_select,true);
        } else {
            holder.setChecked(R.id.cb_select,false);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        bindOrder(holder,(OrderHistoryDTO)item,position);
    }

    public void toggleChecked(int position) {
        if (null != checkedItems && checkedItems.containsKey(position)) {
            checkedItems.remove(position);
        } else {
            checkedItems.put(position,true);
        }
    }

    public Map<Integer, Boolean> getCheckedItems() {
        return checkedItems;
    }

    public void clearChecked() {
        checkedItems.clear();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
