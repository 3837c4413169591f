/*
 * Shows the loan type name of each LoanTypeDTO in tv_title of the given row layout; convert
 * forwards to the protected bindMapLoanType, the one place to change what a row displays.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.dto.LoanTypeDTO;
import com.tornefen.client.R;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MapLoanTypeAdapter extends CommonAdapter<LoanTypeDTO> {

    public MapLoanTypeAdapter(Context context, int layoutId, List<LoanTypeDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindMapLoanType(ViewHolder holder, LoanTypeDTO data, int position ){

        holder.setText(R.id.tv_title,data.getLoanTypeName());
    }
    @Override
    protected void convert(ViewHolder holder, LoanTypeDTO data, int position) {
        bindMapLoanType(holder,data,position);
    }
}
