/*
 * Lists loan types on the map page, one row per LoanTypeDTO, with the loan type name in the title
 * view.
 */
package com.tornefen.app.adapter;

import android.content.Context;

import com.tornefen.app.R;
import com.tornefen.basic.dto.LoanTypeDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 地图页----支持贷款类型
 */

public class MapLoanTypeAdapter extends CommonAdapter {

    public MapLoanTypeAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // The cast requires every list item to be a LoanTypeDTO; any other type throws
        // ClassCastException when its row binds.
        bindMapLoanType(holder,(LoanTypeDTO)o,position);
    }


    protected void bindMapLoanType(ViewHolder holder, LoanTypeDTO loanTypeDTO, int position){
        holder.setText(R.id.tv_title,loanTypeDTO.getLoanTypeName());
    }
}
