/*
 * Shows loan type filter choices. Each name's view is selected when isSeleted equals 1 and
 * unselected otherwise.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 信贷购 贷款类型
 */

public class LoanTypeAdapter extends CommonAdapter {
    public LoanTypeAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        bindLoanType(holder,(LoanTypeFilterDTO)o,position);
    }

    protected void bindLoanType(ViewHolder holder, LoanTypeFilterDTO loanTypeFilterDTO, int position){
        // Both states are set explicitly so a recycled row does not keep the previous item's
        // selection. Only the exact value 1 selects.
        if (loanTypeFilterDTO.getIsSeleted() == 1) {
            holder.getView(R.id.tv_item_name).setSelected(true);
        } else {
            holder.getView(R.id.tv_item_name).setSelected(false);
        }
        holder.setText(R.id.tv_item_name, loanTypeFilterDTO.getName());
    }
}
