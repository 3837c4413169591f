/*
 * Wraps a list of HelpDetailsDTO items in a single-layout recycler adapter; convert forwards each
 * item to bindLoanDetails, which a subclass may override since it is protected.
 */
package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.client.dto.HelpDetailsDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LoanDetailsAdapter extends CommonAdapter<HelpDetailsDTO> {

    public LoanDetailsAdapter(Context context, int layoutId, List<HelpDetailsDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindLoanDetails(ViewHolder holder, HelpDetailsDTO data, int position ){

    }
    @Override
    protected void convert(ViewHolder holder, HelpDetailsDTO data, int position) {
        bindLoanDetails(holder,data,position);
    }
}
