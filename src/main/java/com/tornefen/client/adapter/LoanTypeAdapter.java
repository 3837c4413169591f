/*
 * Lists loan-type filter options, each showing its name in tv_item_name with a selected state that
 * follows the item's isSeleted flag.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.dto.LoanTypeFilterDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LoanTypeAdapter extends CommonAdapter<LoanTypeFilterDTO> {

    public LoanTypeAdapter(Context context, int layoutId, List<LoanTypeFilterDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindLoanType(ViewHolder holder, LoanTypeFilterDTO data, int position ){
        // Only the value 1 marks the row selected; any other value, e.g. 0 or 2, clears it. Both
        // branches set the state so a recycled row never keeps the previous item's selection.
        if (data.getIsSeleted() == 1){
            holder.getView(R.id.tv_item_name).setSelected(true);
        }else {
            holder.getView(R.id.tv_item_name).setSelected(false);
        }
        holder.setText(R.id.tv_item_name,data.getName());
    }
    @Override
    protected void convert(ViewHolder holder, LoanTypeFilterDTO data, int position) {
        bindLoanType(holder,data,position);
    }
}
