package com.tornefen.client.adapter;

import android.content.Context;

import com.tornefen.basic.client.dto.HelpDTO;
import com.jiahuaandroid.basetools.adapter.recyclerview.CommonAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Typed on HelpDTO, and the bind method writes nothing into the row.
 */
public class MyLoanListAdapter extends CommonAdapter<HelpDTO> {

    public MyLoanListAdapter(Context context, int layoutId, List<HelpDTO> datas) {
        super(context, layoutId, datas);
    }

    protected void bindMyLoan(ViewHolder holder, HelpDTO data, int position ){

    }
    @Override
    protected void convert(ViewHolder holder, HelpDTO data, int position) {
        bindMyLoan(holder,data,position);
    }
}
